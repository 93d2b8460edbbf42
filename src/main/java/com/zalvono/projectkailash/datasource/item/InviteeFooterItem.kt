package com.zalvono.projectkailash.datasource.item

/**
 * The footer row of an invitee list, shown when no one is left to invite.
 */
class InviteeFooterItem : IInviteeItem
