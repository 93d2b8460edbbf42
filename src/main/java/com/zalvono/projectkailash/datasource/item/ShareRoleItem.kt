package com.zalvono.projectkailash.datasource.item

import com.zalvono.projectkailash.datasource.network.vo.UserGroupVo
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.widget.candidate.ICandidate
import java.io.Serializable

/**
 * One entry of a share's access list: a user, a group or the public link, with its role. Entries
 * read from the server carry no id, so isTheSameUser matches by type and name.
 */
data class ShareRoleItem(
    val id: Long = 0L,
    override val name: String = "",
    val type: SharingManager.UserType = SharingManager.UserType.UNKNOWN,
    var role: SharingManager.ShareRoleType = SharingManager.ShareRoleType.UNKNOWN,
) : IInviteeUserItem, IInviteeItem, ICandidate, Serializable {

    /**
     * A user or group the station offers as a candidate; it has no role yet.
     */
    constructor(item: UserGroupVo.UserGroupItem) : this(
        id = item.id,
        name = item.name,
        type = SharingManager.UserType.fromValue(item.type),
    )

    override val displayedName: String
        get() = name

    fun isTheSameUser(other: ShareRoleItem): Boolean =
        type == other.type && name == other.name
}
