/*
 * Lists the user invitation states, each paired with its stored string id; isNormal matches NORMAL
 * only.
 */
package com.zalvono.projectkailash.datasource.database.entity

enum class State(val id: String) {
    NORMAL("normal"),
    INVITE_EXPIRED("invite_expired"),
    INVITING("inviting"),
    TO_BE_INVITED("to_be_invited"),
    UNKNOWN("");

    fun isNormal(): Boolean = this == NORMAL
}
