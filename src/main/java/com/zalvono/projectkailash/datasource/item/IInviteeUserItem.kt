package com.zalvono.projectkailash.datasource.item

/**
 * A person in an invitee list: a station user or a share role, matched by name.
 */
interface IInviteeUserItem {
    val name: String
}
