package com.zalvono.projectkailash.datasource.item

/**
 * The row of an invitee list that opens the invite page.
 */
class AddInviteeItem : IInviteeItem
