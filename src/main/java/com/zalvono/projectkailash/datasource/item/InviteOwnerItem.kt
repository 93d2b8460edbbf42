package com.zalvono.projectkailash.datasource.item

/**
 * The owner's row of an invitee list, by the owner's account name.
 */
data class InviteOwnerItem(
    override val name: String,
) : IInviteeUserItem, IInviteeItem
