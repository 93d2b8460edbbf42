/*
 * Lists the user roles, each paired with the string id that is written to the database.
 */
package com.zalvono.projectkailash.datasource.database.entity

enum class Role(val id: String) {
    ADMIN("admin"),
    USER("user"),
    UNKNOWN("")
}
