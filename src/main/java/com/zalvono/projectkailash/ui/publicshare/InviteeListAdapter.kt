/*
 * Renders a share's invitee list in a RecyclerView: the owner, a members header, each invited user
 * or group, an add-invitee row and a footer. The adapter reads the list from InviteeListProvider
 * on every count, view-type and bind call, so the provider owns the data and the adapter stores
 * none. Owner and invitee rows share InviteeViewHolder, which looks each entry up through
 * BSUserBoxHelper for its display name, email, status and avatar URL, then loads the avatar with
 * Glide over a coloured initial. Permission controls appear only when the provider allows editing:
 * the more button opens a permission sheet and the info button opens an expired-invitee dialog.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler
import com.bumptech.glide.request.RequestOptions
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ItemAddInternalShareInviteeBinding
import com.zalvono.projectkailash.databinding.ItemInternalShareInviteeBinding
import com.zalvono.projectkailash.databinding.ItemInviteeFooterBinding
import com.zalvono.projectkailash.databinding.ItemInviteeHeaderBinding
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.datasource.glide.addOnResourceReadyListener
import com.zalvono.projectkailash.datasource.item.AddInviteeItem
import com.zalvono.projectkailash.datasource.item.IInviteeItem
import com.zalvono.projectkailash.datasource.item.IInviteeUserItem
import com.zalvono.projectkailash.datasource.item.InviteOwnerItem
import com.zalvono.projectkailash.datasource.item.InviteeFooterItem
import com.zalvono.projectkailash.datasource.item.InviteeMembersHeader
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.DaggerViewHolder
import com.zalvono.projectkailash.widget.InviteeItemUtils
import javax.inject.Inject

/**
 * The context is used both to start activities and to show sheets and dialogs, so the button
 * actions in InviteeViewHolder only work when it is a FragmentActivity or an AppCompatActivity.
 */
class InviteeListAdapter(
    private val context: Context,
    private val inviteeListProvider: InviteeListProvider
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_OWNER has no branch of its own in onCreateViewHolder, so owner rows fall into the else
     * branch and share the invitee layout with TYPE_INVITEE.
     */
    companion object {
        private const val TYPE_OWNER = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_INVITEE = 2
        private const val TYPE_ADD_INVITEE = -1
        private const val TYPE_INVITEE_FOOTER = -2
    }

    /**
     * Any item that is not one of the four listed classes, ShareRoleItem included, maps to
     * TYPE_INVITEE.
     */
    override fun getItemViewType(position: Int) = when (inviteeListProvider.getInviteeList()[position]) {
        is InviteOwnerItem -> TYPE_OWNER
        is AddInviteeItem -> TYPE_ADD_INVITEE
        is InviteeFooterItem -> TYPE_INVITEE_FOOTER
        is InviteeMembersHeader -> TYPE_HEADER
        else -> TYPE_INVITEE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemInviteeHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            TYPE_ADD_INVITEE -> {
                val binding = ItemAddInternalShareInviteeBinding.inflate(inflater, parent, false)
                AddInviteeViewHolder(binding)
            }
            TYPE_INVITEE_FOOTER -> {
                val binding = ItemInviteeFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ItemInternalShareInviteeBinding.inflate(inflater, parent, false)
                InviteeViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = inviteeListProvider.getInviteeList().size

    /**
     * Header, footer and add rows have fixed content, so only InviteeViewHolder is bound, and only
     * for owner or ShareRoleItem entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InviteeViewHolder) {
            when (val item = inviteeListProvider.getInviteeList()[position]) {
                is InviteOwnerItem -> holder.setupOwner(item)
                is ShareRoleItem -> holder.setupInvitee(item)
            }
        }
    }

    /**
     * The click listener is set once per holder, since the action does not depend on the bound
     * position.
     */
    inner class AddInviteeViewHolder(binding: ItemAddInternalShareInviteeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                context.startActivity(InviteBSMUserActivity.getIntent(context))
            }
        }
    }

    inner class FooterViewHolder(binding: ItemInviteeFooterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(binding: ItemInviteeHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both injected fields are lateinit and are read by setupAvatar and toBSUser, so binding
     * before injection throws UninitializedPropertyAccessException.
     */
    inner class InviteeViewHolder(binding: ItemInternalShareInviteeBinding) : DaggerViewHolder(binding.root) {

        @Inject
        lateinit var bsUserBoxHelper: BSUserBoxHelper

        @Inject
        lateinit var connectionManager: ConnectionManager

        private val avatar = binding.avatarLayout.avatar
        private val avatarInitial = binding.avatarLayout.avatarInitial
        private val ivGroup = binding.avatarLayout.centerIcon
        private val inviteeName = binding.inviteeName
        private val inviteEmail = binding.inviteEmail
        private val inviteeInfo = binding.inviteeInfo
        private val btNext = binding.btNext
        private val btInfo = binding.btInfo
        private val userStatus = binding.inviteeStatusPrefix

        /**
         * setupAvatar must run first because it sets inviteEmail's text and visibility, which the
         * following lines override. The last assignment wins, so an owner row shows the owner
         * label in the email line and leaves inviteeInfo hidden.
         */
        fun setupOwner(ownerItem: IInviteeUserItem) {
            setupAvatar(ownerItem)
            inviteeInfo.text = context.getString(R.string.str_owner)
            btNext.visibility = View.GONE
            inviteeInfo.isVisible = true
            inviteEmail.setText(R.string.str_owner)
            inviteEmail.isVisible = true
            inviteeInfo.isVisible = false
        }

        fun setupInvitee(shareRole: ShareRoleItem) {
            // Only ShareRoleItem entries of type GROUP are drawn as groups.
            setupAvatar(shareRole, shareRole.type == SharingManager.UserType.GROUP)
            if (inviteeListProvider.canEditPermission()) {
                if (shareRole.role != SharingManager.ShareRoleType.UNKNOWN) {
                    // DOWNLOAD is shown with VIEW's label. For example, a DOWNLOAD role on a
                    // folder share displays VIEW.getDisplayString(context, true).
                    val roleType = if (shareRole.role == SharingManager.ShareRoleType.DOWNLOAD) {
                        SharingManager.ShareRoleType.VIEW
                    } else {
                        shareRole.role
                    }
                    inviteeInfo.text = roleType.getDisplayString(itemView.context, inviteeListProvider.isShareTypeFolder())
                    inviteeInfo.isVisible = true
                } else {
                    inviteeInfo.isVisible = false
                }
                btNext.visibility = View.VISIBLE
                // Attaching an empty listener makes the row clickable while taps on the row itself
                // do nothing.
                itemView.setOnClickListener { }
                btNext.setImageResource(R.drawable.bt_more)
                btNext.setOnClickListener {
                    // The sheet is shown only when the context is a FragmentActivity; otherwise
                    // the tap has no effect.
                    if (context is FragmentActivity) {
                        BSMUserPermissionSheet.showIfNotShowing(context.supportFragmentManager, shareRole)
                    }
                }
                btInfo.setOnClickListener {
                    if (context is AppCompatActivity) {
                        // The current station's admin flag is passed to the dialog as
                        // canInviteUserExternal.
                        val canInviteUserExternal = SynologyCompat.Auth.getBSAuthInfo()?.station?.isAdmin.isTrue()
                        DialogHelper.showInviteeExpiredDialog(context, 2, canInviteUserExternal)
                    }
                }
            } else {
                // Read-only rows hide the more button and the role text.
                btNext.visibility = View.GONE
                inviteeInfo.isVisible = false
            }
        }

        /**
         * Rows are recycled, so every view this method touches is reset on each bind rather than
         * left as a previous row set it.
         */
        private fun setupAvatar(inviteeUser: IInviteeUserItem, isGroup: Boolean = false) {
            ivGroup.setImageResource(R.drawable.ic_group)
            ivGroup.visibility = isGroup.toVisibility()
            avatarInitial.visibility = (!isGroup).toVisibility()
            val showEmail = !isGroup && inviteeUser !is InviteOwnerItem

            val bsUser = toBSUser(inviteeUser)
            // Only a non-group entry that matches a stored user gets a remote avatar. A status
            // that is not normal loads a placeholder and shows the info button and status prefix.
            if (!isGroup && bsUser != null) {
                setupAvatarByApi(connectionManager.composeUserAvatarUrl(bsUser.avatarUrl), bsUser.status.isNormal())
                btInfo.isVisible = !bsUser.status.isNormal()
                userStatus.isVisible = !bsUser.status.isNormal()
            } else {
                // Cancels any Glide load still running for this recycled view, so a late result
                // from an earlier row cannot appear here.
                Glide.with(avatar).clear(avatar)
                avatar.strokeWidth = 0F
                btInfo.isVisible = false
                userStatus.isVisible = false
            }

            // The stored display name is preferred and the item's own name is the fallback.
            val inviteeDisplayName = if (bsUser != null && !bsUser.displayName.isNullOrEmpty()) {
                bsUser.displayName
            } else {
                inviteeUser.name
            }
            // The chosen name must be non-empty, because substring(0, 1) throws on an empty
            // string.
            val initial = inviteeDisplayName.substring(0, 1).capitalize()
            val color = when (inviteeUser) {
                is InviteOwnerItem -> ContextCompat.getColor(itemView.context, R.color.LC5)
                else -> {
                    // The colour index counts only ShareRoleItem entries. In the list [owner,
                    // header, A, B], B gets index 1, and an item missing from the list gets -1.
                    val inviteeIndex = inviteeListProvider.getInviteeList()
                        .filterIsInstance<ShareRoleItem>()
                        .indexOf(inviteeUser)
                    InviteeItemUtils.getAvatarBgColor(itemView.context, inviteeIndex)
                }
            }
            avatarInitial.text = initial
            avatar.setBackgroundColor(color)

            inviteeName.text = inviteeDisplayName
            inviteEmail.text = bsUser?.email
            // An email is shown only for a non-group, non-owner entry with a non-empty email.
            inviteEmail.isVisible = showEmail && !bsUser?.email.isNullOrEmpty()
        }

        /**
         * The result is loaded over the initial; on success, the initial is hidden and a stroke of
         * width 1 is added.
         */
        private fun setupAvatarByApi(apiUrl: String?, isNormal: Boolean) {
            Glide.with(avatar).clear(avatar)
            avatar.strokeWidth = 0F
            // url is either the API string or a drawable resource id, and Glide accepts both. In
            // the normal-status case, a null URL returns early and the coloured initial stays
            // visible.
            val url = if (isNormal) {
                apiUrl ?: return
            } else {
                R.drawable.lib_bssettings_ic_user_placeholder
            }
            Glide.with(avatar)
                .asBitmap()
                .load(url)
                .addOnResourceReadyListener {
                    avatarInitial.isVisible = false
                    avatar.strokeWidth = 1F
                }
                // Decode WebP avatars as static bitmaps only
                .apply(
                    RequestOptions()
                        .set(AnimatedWebpBitmapDecoder.DISABLE_BITMAP, true)
                        .set(ByteBufferWebpDecoder.DISABLE_ANIMATION, true)
                        .set(StreamWebpDecoder.DISABLE_ANIMATION, true)
                        .set(WebpDownsampler.DISABLE_DECODER, true)
                )
                .into(avatar)
        }

        /**
         * Returns null when BSUserBoxHelper has no match, and setupAvatar then falls back to the
         * item's own name and hides the status views.
         */
        private fun toBSUser(inviteeUser: IInviteeUserItem): BSUserTable? {
            return bsUserBoxHelper.findShareRoleItem(inviteeUser)
        }
    }

    /**
     * getInviteeList must return the same ordering the adapter was last notified about, because
     * positions, view types and avatar colours are all computed from it.
     */
    interface InviteeListProvider {
        fun getInviteeList(): MutableList<IInviteeItem>
        fun isShareTypeFolder(): Boolean
        fun canEditPermission(): Boolean
    }
}
