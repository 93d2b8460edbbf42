package com.zalvono.projectkailash.datasource.item

/**
 * A row of the invitee list: the owner, a header, the add button, a share role or the footer.
 */
interface IInviteeItem
