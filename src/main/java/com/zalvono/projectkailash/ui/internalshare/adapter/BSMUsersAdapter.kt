/*
 * Shows a selectable list of users whose rows and selection state come from a DialogProvider. The
 * adapter keeps no copy, so the item count and each row are read from the provider's list at bind
 * time. Tapping a row or its checkmark calls toggleUser, and the checkmark is redrawn only on a
 * rebind, either full or with the checkbox payload. Each holder fills in the name, email and a
 * letter avatar, then loads the photo over it with Glide, while a decoration draws the row
 * dividers.
 */
package com.zalvono.projectkailash.ui.internalshare.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemSelectBsmUserBinding
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.datasource.glide.addOnResourceReadyListener
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.DaggerViewHolder
import com.zalvono.projectkailash.widget.ToggleImageView
import javax.inject.Inject

class BSMUsersAdapter(
    private val dialogProvider: DialogProvider
) : RecyclerView.Adapter<BSMUsersAdapter.UserViewHolder>() {

    /**
     * Selection state and the user list belong to the implementer, so the data is changed there
     * and the adapter is notified afterwards.
     */
    interface DialogProvider {
        fun isUserSelected(user: BSUserTable): Boolean
        fun toggleUser(user: BSUserTable)
        val data: List<BSUserTable>
    }

    /**
     * With no payloads this falls through to a full bind; with the checkbox payload only the check
     * state is refreshed, and any other non-empty payload leaves the row untouched.
     */
    override fun onBindViewHolder(holder: UserViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (payloads.contains(PAYLOAD_ITEM_CHECKBOX)) {
            holder.onBindCheckStatus(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.onBindViewHolder(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(ItemSelectBsmUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dialogProvider.data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context))
    }

    private fun getItem(position: Int) = dialogProvider.data[position]

    inner class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider)

        /**
         * Lines are drawn inside each child's bounds: every child gets a bottom line starting at
         * its info section's left edge, and the child at index 0 among those laid out also gets a
         * top line from the avatar's left edge. With a drawable 2px high and a child spanning y
         * 100 to 180, the bottom line covers 178 to 180.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            divider?.let {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val view = parent.getChildAt(i)
                    val right = view.right
                    if (i == 0) {
                        it.setBounds(
                            view.findViewById<View>(R.id.avatar_layout).left,
                            view.top,
                            right,
                            view.top + it.intrinsicHeight
                        )
                        it.draw(c)
                    }
                    it.setBounds(
                        view.findViewById<View>(R.id.invitee_info_section).left,
                        view.bottom - it.intrinsicHeight,
                        right,
                        view.bottom
                    )
                    it.draw(c)
                }
            }
        }
    }

    inner class UserViewHolder(itemView: ItemSelectBsmUserBinding) : DaggerViewHolder(itemView.root) {
        private val avatar: ShapeableImageView = itemView.avatarLayout.avatar
        private val ivGroup = itemView.avatarLayout.centerIcon
        private val avatarInitial = itemView.avatarLayout.avatarInitial
        private val check: ToggleImageView = itemView.check
        private val name = itemView.inviteeName
        private val email = itemView.inviteEmail

        /**
         * setupAvatar uses this to build the photo URL, so it must be injected before the first
         * bind or the lateinit access throws.
         */
        @Inject
        lateinit var connectionManager: ConnectionManager

        fun onBindViewHolder(user: BSUserTable) {
            check.run {
                onBindCheckStatus(user)
                setOnClickListener { dialogProvider.toggleUser(user) }
            }
            setupAvatar(user)
            // Row taps go through the checkmark, so both reach toggleUser; neither sets the check
            // directly, and the new selection shows only on the next bind.
            itemView.setOnClickListener { check.performClick() }
        }

        fun onBindCheckStatus(item: BSUserTable) {
            check.isChecked = dialogProvider.isUserSelected(item)
        }

        private fun setupAvatar(user: BSUserTable, isGroup: Boolean = false) {
            ivGroup.setImageResource(R.drawable.ic_group)
            ivGroup.visibility = isGroup.toVisibility()
            avatarInitial.visibility = (!isGroup).toVisibility()

            if (!isGroup) {
                val photoUrl = connectionManager.composeUserAvatarUrl(user.avatarUrl)
                setupAvatarByApi(photoUrl, user.status.isNormal())
            }

            val displayName = when {
                user.displayName.isNotEmpty() -> user.displayName
                else -> user.name
            }
            // Falls back to name when displayName is empty, so displayName "" and name "alice"
            // give "A"; one of the two must be non-empty for substring to succeed.
            val vLetter = displayName.substring(0, 1).capitalize()
            val vColor = itemView.resources.getColor(R.color.LC10, null)

            avatarInitial.text = vLetter
            avatar.setBackgroundColor(vColor)
            name.text = displayName

            email.text = user.email
            email.isVisible = !isGroup && user.email.isNotEmpty()
        }

        private fun setupAvatarByApi(apiUrl: String?, isNormal: Boolean) {
            // Cancels any load left from the user this recycled view showed before, so an earlier
            // photo cannot land on this row, and resets the stroke the ready listener adds.
            Glide.with(avatar).clear(avatar)
            avatar.strokeWidth = 0f

            // A normal-status user with a null URL returns here with the initial still showing;
            // any other status loads the placeholder drawable.
            val finalUrl: Any = when {
                isNormal -> apiUrl ?: return
                else -> R.drawable.lib_bssettings_ic_user_placeholder
            }

            Glide.with(avatar)
                .asBitmap()
                .load(finalUrl)
                .addOnResourceReadyListener {
                    // Once the image is ready the letter initial is hidden and an outline is drawn
                    // around the photo.
                    avatarInitial.isVisible = false
                    avatar.strokeWidth = 1f
                }
                // Decode WebP as a static bitmap
                .apply(
                    RequestOptions()
                        .set(AnimatedWebpBitmapDecoder.DISABLE_BITMAP, true)
                        .set(ByteBufferWebpDecoder.DISABLE_ANIMATION, true)
                        .set(StreamWebpDecoder.DISABLE_ANIMATION, true)
                        .set(WebpDownsampler.DISABLE_DECODER, true)
                )
                .into(avatar)
        }
    }

    companion object {
        /**
         * Key passed with notifyItemChanged to refresh only a row's checkmark.
         */
        const val PAYLOAD_ITEM_CHECKBOX = "payload_item_checkbox"
    }
}
