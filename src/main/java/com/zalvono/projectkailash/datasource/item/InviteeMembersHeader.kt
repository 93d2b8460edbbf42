package com.zalvono.projectkailash.datasource.item

/**
 * The header row above the invitees of an invitee list.
 */
class InviteeMembersHeader : IInviteeItem
