/*
 * Drives an album screen's RecyclerView, with a banner at adapter position 0 and image thumbnails
 * after it, where each thumbnail's list index is its position minus one. When the provider's list
 * is empty and loading has finished, one full-width empty view follows the banner instead. The
 * banner holds the title, a date range or conditional label, share text and a horizontal strip
 * built by PermissionAdapter: an optional share capsule, the owner, invitee avatars, and function
 * or overflow items. initProviders must run before counting or binding, because the provider, drag
 * listener and thumbnail parameters are lateinit. Taps and long presses go through two
 * PublishSubjects that the host subscribes to; they toggle selection, open the lightbox or start
 * drag selection, and payload strings refresh only a checkbox, provider label or banner.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ItemAlbumBannerBinding
import com.zalvono.projectkailash.databinding.ItemAlbumEmptyViewBinding
import com.zalvono.projectkailash.databinding.ItemInviteeBinding
import com.zalvono.projectkailash.databinding.ItemShareCapsuleBinding
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.glide.addOnResourceReadyListener
import com.zalvono.projectkailash.datasource.item.AccessPermission
import com.zalvono.projectkailash.datasource.item.IInviteeUserItem
import com.zalvono.projectkailash.datasource.item.InviteOwnerItem
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScope
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScopeProvider
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionParam
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.ui.selectionmode.ImageSelectionModeActivity
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.util.DateUtil
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.toInt
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.DaggerViewHolder
import com.zalvono.projectkailash.widget.ICanDragSelection
import com.zalvono.projectkailash.widget.InviteeItemUtils
import com.zalvono.projectkailash.widget.MyDragSelectListener
import com.zalvono.projectkailash.widget.fastscroll.FastScrollGridLayoutManager
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject

/**
 * Also acts as the grid's span lookup and as a selection scope; its key() comes from the provider,
 * and every selection read or write goes through SelectionModeManager under that key.
 */
class AlbumContentAdapter @Inject constructor(
    override val selectionModeManager: SelectionModeManager,
    private val bsUserBoxHelper: BSUserBoxHelper,
    private val thumbBindingHelper: ThumbBindingHelper,
    private val userSettingsManager: UserSettingsManager,
    private val sharingManager: SharingManager,
    private val imageOwnerHelper: ImageOwnerHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ICanDragSelection,
    FastScrollGridLayoutManager.FastScrollSpanSizeLookup,
    SelectionModeScope {

    /**
     * Assigned only in initProviders; reading it earlier, even through getItemCount or
     * getItemViewType, throws UninitializedPropertyAccessException.
     */
    private lateinit var albumContentProvider: AlbumContentProvider

    /**
     * The adapter reads these values again on every count and bind, so a host change shows up
     * after the matching notify call without re-initialising.
     */
    interface AlbumContentProvider : SelectionModeScopeProvider {
        val normalAlbumContentList: List<TimelineImage>
        val currentAlbumId: Long
        val lightboxAlbumItem: LightboxAlbumItem
        val accessPermission: AccessPermission
        val providerMap: Map<Long, String?>
        val albumInfo: AlbumTable?

        fun isNeedShowProviderInfo(): Boolean
        fun isFromSharingTab(): Boolean
        fun isLoadingComplete(): Boolean
    }

    /**
     * Carries adapter positions, banner included, not list indexes; subscribers subtract one where
     * they index the image list.
     */
    private val onClickSubject: PublishSubject<Int> = PublishSubject.create()
    private val onLongClickSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Passed to empty-view holders only when they are created, so holders inflated before
     * initProviders keep a null callback.
     */
    private var onEmptyAddButtonCallback: AlbumEmptyViewHolder.OnAddButtonCallback? = null
    private var selectionModeCallback: SelectionModeManager.Callback? = null
    private lateinit var dragSelectListener: MyDragSelectListener

    /**
     * Both conditions are required, so a list that is still loading shows only the banner (count
     * 1) instead of flashing the empty state.
     */
    private fun isNeedShowEmptyView(): Boolean {
        return albumContentProvider.normalAlbumContentList.isEmpty() &&
            albumContentProvider.isLoadingComplete()
    }
    private lateinit var contributionParam: ThumbContributionParam

    /**
     * Built fresh from albumInfo on each call and used both for thumbnail loading and for entering
     * selection mode.
     */
    private fun getGetParamBuilder(): ApiBrowseItem.GetParamBuilder {
        return ApiBrowseItem.GetParamBuilder.fromAlbumTable(albumContentProvider.albumInfo)
    }

    /**
     * A null albumInfo falls back to NORMAL, which makes the empty view offer the add button
     * according to upload permission.
     */
    private fun getAlbumType(): AlbumRepository.NormalAlbumType {
        return albumContentProvider.albumInfo?.realType ?: AlbumRepository.NormalAlbumType.NORMAL
    }

    /**
     * Returns the Disposable, which the caller owns and must dispose. While selecting, a tap
     * toggles the image; otherwise it opens the lightbox.
     */
    fun subscribeClick(context: Context) = onClickSubject.subscribe {
        // ItemViewHolder position
        if (selectionModeManager.isSelecting(key())) {
            toggleImageItem(it)
        } else {
            // Converts the adapter position to a list index; for example, a tap at position 3
            // opens the lightbox at image index 2.
            val position = it - 1
            val intent = LightboxActivity.getStartAlbumIntent(
                context,
                position,
                albumContentProvider.lightboxAlbumItem
            )
            // Needed because the context may not be an Activity; without a new task, startActivity
            // from a non-Activity context throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * The emitted value is an adapter position, handed straight to startDragSelection, which
     * ignores the banner at 0.
     */
    fun subscribeLongClick(context: Context) = onLongClickSubject.subscribe { position ->
        if (!albumContentProvider.accessPermission.download) {
            // Without download permission a long press does nothing: no selection mode and no
            // drag.
            return@subscribe
        }

        // Only an ImageSelectionModeActivity that is not already selecting enters selection mode;
        // other contexts still start the drag with the existing selection state.
        if (context is ImageSelectionModeActivity && !context.isSelecting) {
            context.enterSelectionMode(context.key(), getGetParamBuilder()) // pass to Activity
        }
        startDragSelection(position)
    }

    /**
     * Must be called before the adapter is attached or notified, because the lateinit fields below
     * are read on the first count and bind.
     */
    fun initProviders(
        provider: AlbumContentProvider,
        callback: SelectionModeManager.Callback,
        listener: MyDragSelectListener,
        emptyAddButtonCallback: AlbumEmptyViewHolder.OnAddButtonCallback? = null
    ) {
        albumContentProvider = provider
        selectionModeCallback = callback
        dragSelectListener = listener
        onEmptyAddButtonCallback = emptyAddButtonCallback

        // Captures the album id and passphrase once; later changes in the provider reach thumbnail
        // contribution only if initProviders runs again.
        contributionParam = ThumbContributionParam(
            albumContentProvider.currentAlbumId,
            albumContentProvider.lightboxAlbumItem.passphrase
        )
    }

    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_EMPTY = 2

        /**
         * Evaluates to 3, the number of distinct view types above.
         */
        val VIEW_TYPE_COUNT = setOf(TYPE_BANNER, TYPE_ITEM, TYPE_EMPTY).size

        const val PAYLOAD_ITEM_CHECKBOX = "payload_item_checkbox"
        const val PAYLOAD_ITEM_PROVIDER = "payload_item_provider"
        const val PAYLOAD_BANNER = "payload_banner"
    }

    /**
     * Position 0 is always the banner. In the empty state the count is 2, so position 1 becomes
     * the empty view; otherwise every later position is a thumbnail.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_BANNER
            isNeedShowEmptyView() -> TYPE_EMPTY
            else -> TYPE_ITEM
        }
    }

    /**
     * The banner and the empty view take the full row width; thumbnails take one column.
     */
    override fun isFullSpan(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return viewType == TYPE_BANNER || viewType == TYPE_EMPTY
    }

    /**
     * Thumbnails are counted from position 1, so with spanCount 4, position 5 (the fifth image)
     * gets index 0 and starts the second row.
     */
    override fun getSpanIndex(position: Int, spanCount: Int): Int {
        return if (isFullSpan(position)) {
            0
        } else {
            (position - 1) % spanCount
        }
    }

    /**
     * Unknown view types fall back to an empty-view holder, so creation never fails on an
     * unexpected type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemTimelineImageBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            TYPE_EMPTY -> {
                val binding = ItemAlbumEmptyViewBinding.inflate(inflater, parent, false)
                AlbumEmptyViewHolder(binding, onEmptyAddButtonCallback)
            }
            TYPE_BANNER -> {
                val binding = ItemAlbumBannerBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }
            else -> {
                val binding = ItemAlbumEmptyViewBinding.inflate(inflater, parent, false)
                AlbumEmptyViewHolder(binding, onEmptyAddButtonCallback)
            }
        }
    }

    override fun getItemCount(): Int {
        // Images plus one banner plus one empty view when needed; for example, 10 images give 11,
        // and an empty list after loading gives 2.
        return albumContentProvider.normalAlbumContentList.size + 1 + isNeedShowEmptyView().toInt()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. If the holder does not match that payload's type,
        // control falls through to a full rebind.
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOAD_ITEM_CHECKBOX -> {
                    // PAYLOAD_ITEM_CHECKBOX
                    if (holder is ItemViewHolder) {
                        // using position - 1 to query, since BannerView do not have item
                        val item = albumContentProvider.normalAlbumContentList[position - 1]
                        bindItemCheckBox(holder, item)
                        return
                    }
                }
                PAYLOAD_ITEM_PROVIDER -> {
                    // PAYLOAD_ITEM_PROVIDER
                    if (holder is ItemViewHolder) {
                        // payload, using position - 1 to query, since BannerView do not have item
                        val item = albumContentProvider.normalAlbumContentList[position - 1]
                        bindProviderInfo(holder, item)
                        return
                    }
                }
                PAYLOAD_BANNER -> {
                    when (holder) {
                        is BannerViewHolder -> {
                            bindBanner(holder)
                            return
                        }
                    }
                }
            }
        }

        // The base implementation forwards to the two-argument onBindViewHolder, so any unhandled
        // payload ends up as a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Full bind; each branch sets every view it owns, because recycled holders keep their previous
     * content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                bindBanner(holder)
            }
            is ItemViewHolder -> {
                // using position - 1 to query, since BannerView do not have item
                val item = albumContentProvider.normalAlbumContentList[position - 1]
                val thumbImage = holder.thumbImage
                // When the item's space (team library or personal) is unavailable, a permission
                // icon and an empty placeholder replace the thumbnail, and the overlay is reset to
                // the photo type.
                if (!userSettingsManager.isSpaceAvailable(item.inTeamLib)) {
                    holder.errorIndicator.setImageResource(R.drawable.ic_default_permission)
                    holder.errorIndicator.visibility = View.VISIBLE
                    thumbBindingHelper.bindEmptyPlaceHolder(thumbImage)
                    holder.setImageInfo(ImageTable.ImageType.PHOTO)
                } else {
                    // Loads the thumbnail in DAY view mode with the album's browse parameters,
                    // then passes the item to thumbnail contribution with the parameters set in
                    // initProviders.
                    thumbBindingHelper.bindItem(thumbImage, holder.errorIndicator, item, TimelineAdapter.ViewMode.DAY, getGetParamBuilder())
                    thumbBindingHelper.contributeThumb(item, contributionParam, holder.errorIndicator, true)
                    holder.setImageInfo(item.type, item.duration)
                }

                // The listener captures the position from this bind, and that adapter position is
                // what subscribers receive.
                thumbImage.setOnClickListener {
                    onClickSubject.onNext(position)
                }

                thumbImage.setOnLongClickListener {
                    onLongClickSubject.onNext(position)
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }

                // Uses the same helpers as the payload paths, so a full bind and a partial refresh
                // produce identical checkbox and provider views.
                bindItemCheckBox(holder, item)
                bindProviderInfo(holder, item)
            }

            is AlbumEmptyViewHolder -> {
                // Conditional albums never offer the add button; other albums offer it only with
                // upload permission.
                val showAddButton = if (getAlbumType().isCondition()) {
                    false
                } else {
                    albumContentProvider.accessPermission.upload
                }
                val context = holder.itemView.context
                // The illustration depends on whether the host was opened from the sharing tab.
                holder.emptyImage.setImageResource(
                    if (albumContentProvider.isFromSharingTab()) {
                        SynologyCompat.Drawable.emptyShareImageResId
                    } else {
                        SynologyCompat.Drawable.emptyAlbumImageResId
                    }
                )
                holder.addBtn.visibility = showAddButton.toVisibility()
                holder.addBtn.text = context.getText(R.string.str_add_photos)
                holder.tvNoItems.text = context.getText(R.string.str_no_items)
                // The image's top margin is picked from whether the add button shows, because the
                // button's presence changes the vertical layout.
                holder.setImageMarginTop(
                    if (showAddButton) {
                        R.dimen.empty_album_content_image_margin_top
                    } else {
                        R.dimen.empty_album_content_image_no_add_btn_margin_top
                    }
                )
            }
        }
    }

    private fun bindBanner(holder: BannerViewHolder) {
        // If albumInfo is null, nothing is written and a recycled banner keeps its old text.
        albumContentProvider.albumInfo?.apply {
            holder.tvAlbumTitle.text = name
            holder.setIntervalOrConditional(realType, startTime, endTime)
            val context = holder.itemView.context
            val shareInfoText = getShareInfoDisplayString(context)
            // An empty share-info string hides the row entirely rather than leaving a blank line.
            if (shareInfoText.isNotEmpty()) {
                holder.tvAlbumShareInfo.visibility = View.VISIBLE
                holder.tvAlbumShareInfo.text = shareInfoText
            } else {
                holder.tvAlbumShareInfo.visibility = View.GONE
            }
            // Rebuilds the invitee strip on every banner bind, including PAYLOAD_BANNER refreshes.
            holder.setInviteeList(userSettingsManager.enableSharing, this)
        }
    }

    private fun bindItemCheckBox(holder: ItemViewHolder, item: TimelineImage) {
        // Both the selecting flag and the checked state come from the data source for this
        // adapter's selection key.
        val dataSource = selectionModeManager.provideDataSource(key())
        holder.setIsSelecting(dataSource.isSelecting)
        holder.setChecked(dataSource.contains(item))
    }

    private fun bindProviderInfo(holder: ItemViewHolder, item: TimelineImage) {
        val context = holder.itemView.context

        val enableSharing = userSettingsManager.enableSharing
        // With sharing off, the label is the current user's name for the user's own images and a
        // generic "by others" string for the rest.
        val userName = if (!enableSharing) {
            if (imageOwnerHelper.isProvidedByMe(item)) {
                userSettingsManager.userName
            } else {
                context.getString(R.string.str_by_others)
            }
        } else {
            // providerMap turns the numeric provider id into a user id string; a missing entry
            // becomes an empty string, which is still looked up.
            val userId = albumContentProvider.providerMap[item.providerUserId] ?: ""
            val shareRoleItem = bsUserBoxHelper.findShareRoleItem(userId)
            val status = shareRoleItem?.status
            when {
                // A known user with a non-normal status gets the unlinked label, " - ", then the
                // display name; a known user gets the display name; an unknown one shows the raw
                // id, which may be empty.
                shareRoleItem != null && status != null && !status.isNormal() -> {
                    context.getString(R.string.lib_bssettings_user_invite_unlinked) + " - " + shareRoleItem.displayName
                }
                shareRoleItem != null -> {
                    shareRoleItem.displayName
                }
                else -> {
                    userId
                }
            }
        }

        // The team-space indicator is allowed only when home service, team space and team-space
        // display permission are all on.
        val isMultipleUseOrImageTeamSpace = (userSettingsManager.enableHomeService && userSettingsManager.enableTeamSpace && userSettingsManager.teamSpacePermission.isDisplayed)
        holder.setAlbumInfo(isMultipleUseOrImageTeamSpace, item.inTeamLib, albumContentProvider.isNeedShowProviderInfo(), userName)
    }

    /**
     * Takes an adapter position; only this item's checkbox is refreshed, through the payload path.
     */
    private fun toggleImageItem(position: Int) {
        val dataSource = selectionModeManager.provideDataSource(key())

        // since there is one header, using position - 1 to query image
        val single = albumContentProvider.normalAlbumContentList[position - 1]
        dataSource.toggleSelectedItem(single)
        notifyItemChanged(position, AlbumContentAdapter.PAYLOAD_ITEM_CHECKBOX)
    }

    /**
     * Flips the pressed image's selection and then hands the drag listener the image's previous
     * state; for example, an unselected image becomes selected and the listener receives false.
     */
    override fun startDragSelection(position: Int) {
        val dataSource = selectionModeManager.provideDataSource(key())

        // Position 0 is the banner, which has no image to select.
        if (position == 0) {
            return
        }

        val image = albumContentProvider.normalAlbumContentList[position - 1]
        val newSelectionState = !dataSource.contains(image)
        dataSource.setSelected(listOf(image), newSelectionState)
        notifyItemChanged(position, PAYLOAD_ITEM_CHECKBOX)
        dragSelectListener.startDragSelection(position, !newSelectionState)
    }

    /**
     * Delegates to the provider, which fixes which selection data source this adapter reads and
     * writes.
     */
    override fun key(): SelectionModeManager.Mode = albumContentProvider.key()

    /**
     * Rebuilt in place on every banner bind; only the title and share-info views are set directly
     * from outside.
     */
    private inner class BannerViewHolder(
        itemView: ItemAlbumBannerBinding
    ) : RecyclerView.ViewHolder(itemView.root) {
        // to get the outer class properties
        val tvAlbumTitle: TextView = itemView.tvAlbumName
        private val tvAlbumIntervalOrCondition: TextView =
            itemView.tvAlbumIntervalOrCondition
        val tvAlbumShareInfo: TextView = itemView.tvAlbumShareInfo
        private val rvInviteeList: RecyclerView = itemView.rvInviteeList

        // Normal albums show their date range; any other type shows the full conditional-album
        // label.
        fun setIntervalOrConditional(type: AlbumRepository.NormalAlbumType, startTime: Long, endTime: Long) {
            tvAlbumIntervalOrCondition.text = if (type.isNormal()) {
                getIntervalString(startTime, endTime)
            } else {
                itemView.context.getString(R.string.str_conditional_album_full)
            }
        }

        fun setInviteeList(enableSharing: Boolean, item: AlbumTable) {
            // The strip is visible when sharing is enabled or the album is shared with the user.
            rvInviteeList.visibility = (enableSharing || item.isSharedWithMe()).toVisibility()

            // remove all item decorator before add a new one
            while (rvInviteeList.itemDecorationCount > 0) {
                rvInviteeList.removeItemDecorationAt(0)
            }
            val context = itemView.context
            rvInviteeList.addItemDecoration(
                InviteeListDecoration(context, item)
            )
            // A new horizontal layout manager and adapter are set on each call, so the strip
            // always reflects the AlbumTable passed in.
            rvInviteeList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvInviteeList.adapter = PermissionAdapter(context, item)
        }

        // Takes epoch seconds. Both zero means no range and returns an empty string.
        private fun getIntervalString(from: Long, to: Long): String {
            if (from == 0L && to == 0L) {
                return ""
            }

            // The conversion uses UTC, not the device zone, so day boundaries follow UTC.
            val from = Instant.ofEpochSecond(from).atZone(ZoneOffset.UTC).toLocalDate()
            val to = Instant.ofEpochSecond(to).atZone(ZoneOffset.UTC).toLocalDate()
            // When the years differ, both strings are asked to include their year, and no year
            // suffix is added later.
            val fromString = DateUtil.getDateString(from, from.year != to.year)
            val toString = DateUtil.getDateString(to, from.year != to.year)
            // dates of different years already carry their year
            val isShowYear = from.year == to.year &&
                !DateUtil.isCurrentYear(from)
            // Two equal strings (same day) give a single date without "~". A same-year range
            // outside the current year gets ", year" appended once at the end.
            var watermark = ""
            if (fromString != toString) {
                watermark += "$fromString~$toString"
            } else {
                watermark += fromString
            }
            if (isShowYear) {
                watermark += ", ${from.year}"
            }
            return watermark
        }
    }

    /**
     * Spaces the invitee strip and draws a short vertical divider in front of the first person
     * when a share capsule comes before them.
     */
    private inner class InviteeListDecoration(
        context: Context,
        val item: AlbumTable
    ) : RecyclerView.ItemDecoration() {
        /**
         * Converted to pixels once, when the decoration is built for this bind.
         */
        private val dp4 = Utils.dp2px(4F, context)
        private val dp16 = Utils.dp2px(16F, context)
        private val dp24 = Utils.dp2px(24F, context)
        private val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.LC1)
            strokeWidth = 1F
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first person gets a 16dp gap when the capsule is present; every other item
            // except position 0 gets 4dp; position 0 gets no offset.
            val position = parent.getChildAdapterPosition(view)
            when {
                isNeedShareCapsule(item) &&
                    position == firstPersonPosition(item) -> {
                    outRect.left = dp16
                }
                position != 0 -> {
                    outRect.left = dp4
                }
                else -> {} // NO-OP
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // The divider is drawn only when the capsule is needed and internal sharing is
            // allowed, and only if the first person's holder is currently laid out.
            if (isNeedShareCapsule(item) && sharingManager.canInternalSharing) {
                parent.findViewHolderForAdapterPosition(
                    firstPersonPosition(item)
                )?.itemView?.let {
                    // Sets the line in the middle of the 16dp gap (8dp left of the item) and 24dp
                    // tall, centred on the item's vertical midpoint.
                    val linePosition = (it.left) - dp16.toFloat() / 2F
                    val centerline = (it.top + it.bottom).toFloat() / 2F
                    c.drawLine(linePosition, centerline - dp24 / 2F, linePosition, centerline + dp24 / 2F, paint)
                }
            }
        }
    }

    /**
     * Adapter for the banner's horizontal strip. It holds the capsule, owner, invitees, and
     * function or overflow items, with positions computed from the album by shared helper
     * functions.
     */
    class PermissionAdapter(
        val context: Context,
        val item: AlbumTable
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val MAX_AVATAR_COUNT = 5
            const val TYPE_SHARE_SPINNER = 0
            const val TYPE_INVITEE = 1
        }

        /**
         * Only the capsule slot uses the capsule layout; the owner, invitees, expiry, add and
         * overflow items all share the avatar layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                isNeedShareCapsule(item) && position == shareCapsulePosition(item) -> {
                    TYPE_SHARE_SPINNER
                }
                else -> {
                    TYPE_INVITEE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_SHARE_SPINNER -> {
                    val binding =
                        ItemShareCapsuleBinding.inflate(inflater, parent, false)
                    ShareCapsuleViewHolder(binding)
                }
                else -> {
                    val binding =
                        ItemInviteeBinding.inflate(inflater, parent, false)
                    AvatarViewHolder(binding)
                }
            }
        }

        override fun getItemCount(): Int {
            // Below five roles the count is the leading slots plus one for the owner when shared
            // plus each role; from five roles on it is capped at the leading slots plus five.
            val roleSize = item.shareRoles.size
            return if (roleSize < MAX_AVATAR_COUNT) {
                firstPersonPosition(item) +
                    item.isShared().toInt() +
                    roleSize
            } else {
                firstPersonPosition(item) + MAX_AVATAR_COUNT
            }
        }

        /**
         * Both holders get the context and album and work out their own role from the position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ShareCapsuleViewHolder -> {
                    holder.bindShareCapsuleViewHolder(context, item, position)
                }
                is AvatarViewHolder -> {
                    holder.bindAvatarViewHolder(context, item, position)
                }
            }
        }
    }

    class ShareCapsuleViewHolder(itemView: ItemShareCapsuleBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var stateIcon: ImageView = itemView.sharingStateIcon
        var stateText: TextView = itemView.shareStateText

        /**
         * Draws the capsule only when the position matches the capsule slot.
         */
        fun bindShareCapsuleViewHolder(context: Context, item: AlbumTable, position: Int) {
            if (position == shareCapsulePosition(item)) {
                setShareCapsule(context, item)
            }
        }

        private fun setShareCapsule(context: Context, item: AlbumTable) {
            // Enabled capsule style when shared, a lock icon when a password is set, a shared or
            // share label, and a tap opens the public-share screen for this album.
            itemView.background = InviteeItemUtils.getCapsuleStyleBgRippleDrawable(context, isEnabledStyle = item.isShared())

            stateIcon.setImageDrawable(
                if (item.enablePassword) {
                    ContextCompat.getDrawable(context, R.drawable.ic_shared_s_lock)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_shared_s)
                }
            )

            stateText.text = if (item.isShared()) {
                context.getString(R.string.str_shared)
            } else {
                context.getString(R.string.str_share)
            }

            itemView.setOnClickListener {
                context.startActivity(
                    PublicShareActivity.getAlbumShareIntent(context, item.id, item.name)
                )
            }
        }
    }

    /**
     * The helpers below are injected fields, not constructor parameters, so they are available
     * only after injection.
     */
    class AvatarViewHolder(itemView: ItemInviteeBinding) :
        DaggerViewHolder(itemView.root) {

        @Inject
        lateinit var bsUserBoxHelper: BSUserBoxHelper
        @Inject
        lateinit var connectionManager: ConnectionManager
        @Inject
        lateinit var sharingManager: SharingManager

        var avatar: ShapeableImageView = itemView.avatar
        var inviteeInitial: TextView = itemView.avatarInitial
        var moreCount: TextView = itemView.moreCount
        var centerIcon: ImageView = itemView.centerIcon

        /**
         * Cancels any earlier Glide load and clears the stroke first, because a recycled holder
         * may still show the previous avatar.
         */
        fun bindAvatarViewHolder(context: Context, item: AlbumTable, position: Int) {
            Glide.with(avatar).clear(avatar)
            avatar.strokeWidth = 0f
            // Checks in priority order: expiry icon, then add-invitee (no roles, first person
            // slot, not shared with me), then the overflow slot, otherwise a person's avatar.
            when {
                isNeedExpireDateIcon(item) && position == expireDateIconPosition(item) -> {
                    setExpiredDateItem(context, item)
                }
                item.shareRoles.isEmpty() && position == firstPersonPosition(item) && !item.isSharedWithMe() -> {
                    setAddInviteeItem(context, item)
                }
                isMoreItem(position, item) -> {
                    setMoreItem(context, item)
                }
                else -> {
                    setInviteeAvatar(context, item, position)
                }
            }
        }

        private fun setExpiredDateItem(context: Context, item: AlbumTable) {
            setFunctionalItem(R.drawable.ic_expiration_s, true) {
                context.startActivity(
                    PublicShareActivity.getGotoExpireDateSettingIntent(
                        context,
                        item.id,
                        item.name,
                    )
                )
            }
        }

        private fun setAddInviteeItem(context: Context, item: AlbumTable) {
            // Without internal sharing this returns before any view is set, so the holder keeps
            // its earlier icon, background and click listener.
            if (!sharingManager.canInternalSharing) return
            setFunctionalItem(R.drawable.bt_add_people) {
                if (!item.isSharedWithMe()) {
                    context.startActivity(
                        InviteeListActivity.getGotoAddInviteeIntent(
                            context,
                            item.id,
                            true
                        )
                    )
                } else {
                    context.startActivity(MemberListActivity.getIntent(context, item.id, item.passphrase))
                }
            }
        }

        private fun setInviteeAvatar(context: Context, item: AlbumTable, position: Int) {
            // Turns the position into a shareRoles index: the slot right after the owner maps to
            // 0, and the owner's own slot gives -1, which is never used to index the list.
            val avatarPosition = position - firstPersonPosition(item) - 1
            val roleItem: IInviteeUserItem = if (position == firstPersonPosition(item)) {
                // First avatar is person who create the album
                InviteOwnerItem(item.ownerName ?: "")
            } else {
                item.shareRoles[avatarPosition]
            }

            // Looks up the local user record for this role; the display name wins when present,
            // otherwise the role's own name.
            val actualUser = bsUserBoxHelper.findShareRoleItem(roleItem)
            val name = if (actualUser?.displayName.isNullOrEmpty()) roleItem.name else actualUser?.displayName
            // The owner slot is checked first, so the -1 index is never read for the owner.
            val isGroup = position != firstPersonPosition(item) &&
                item.shareRoles[avatarPosition].type == SharingManager.UserType.GROUP
            name?.run {
                // Uses the first character, capitalised, as the initial; the owner gets a fixed
                // colour and others get one chosen by their index.
                val preview = take(1).capitalize()
                val color = if (roleItem is InviteOwnerItem) {
                    ContextCompat.getColor(itemView.context, R.color.LC5)
                } else {
                    InviteeItemUtils.getAvatarBgColor(itemView.context, avatarPosition)
                }
                inviteeInitial.text = preview
                itemView.background =
                    InviteeItemUtils.getCapsuleStyleBgRippleDrawable(context, color)
            }
            // Groups hide the initial and show the group icon. Non-groups with a known user also
            // try to load a real avatar.
            inviteeInitial.visibility = (!isGroup).toVisibility()
            if (!isGroup && actualUser != null) {
                setupAvatarByApi(connectionManager.composeUserAvatarUrl(actualUser.avatarUrl), actualUser.status.isNormal())
            }
            centerIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_group))
            centerIcon.setColorFilter(ContextCompat.getColor(context, R.color.LC4))
            centerIcon.visibility = isGroup.toVisibility()
            moreCount.isGone = true
            // Owners manage the album's invitees; users the album is shared with see the member
            // list instead.
            itemView.setOnClickListener {
                if (!item.isSharedWithMe()) {
                    context.startActivity(
                        InviteeListActivity.getGotoAddInviteeIntent(
                            context,
                            item.id,
                        )
                    )
                } else {
                    context.startActivity(MemberListActivity.getIntent(context, item.id, item.passphrase))
                }
            }
        }

        /**
         * A normal user with a null URL returns before loading, so the initial letter stays. Users
         * whose status is not normal get the placeholder drawable.
         */
        private fun setupAvatarByApi(apiUrl: String?, isNormal: Boolean) {
            Glide.with(avatar).clear(avatar)

            avatar.strokeWidth = 0f
            val glideUrl = if (isNormal) {
                apiUrl ?: return
            } else {
                R.drawable.lib_bssettings_ic_user_placeholder
            }
            // Loaded as a static bitmap with WebP animation and decoders turned off. On success
            // the initial is hidden and a 1px stroke is added.
            Glide.with(avatar)
                .asBitmap()
                .load(glideUrl)
                .addOnResourceReadyListener {
                    inviteeInitial.isGone = true
                    avatar.strokeWidth = 1f
                }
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
         * Shows only the overflow count on an enabled-style capsule, with the initial and icon
         * hidden.
         */
        private fun setMoreItem(context: Context, item: AlbumTable) {
            itemView.background = InviteeItemUtils.getCapsuleStyleBgRippleDrawable(
                context,
                isEnabledStyle = true
            )
            inviteeInitial.isGone = true
            centerIcon.isGone = true
            moreCount.isVisible = true

            // Reports shareRoles.size minus 3, capped as text; for example, 10 roles show "+7",
            // and 150 roles show "99+".
            val countText = item.shareRoles.size.minus(3).run {
                if (this <= 99) {
                    "+" + this
                } else {
                    "99+"
                }
            }
            moreCount.text = countText

            itemView.setOnClickListener {
                if (!item.isSharedWithMe()) {
                    context.startActivity(
                        InviteeListActivity.getGotoAddInviteeIntent(
                            context,
                            item.id,
                        )
                    )
                } else {
                    context.startActivity(MemberListActivity.getIntent(context, item.id, item.passphrase))
                }
            }
        }

        /**
         * The overflow sits in the last capped slot (first person + 4), and only when there are
         * more than 4 roles; for example, with the first person at 1 and 6 roles it is position 5.
         */
        private fun isMoreItem(position: Int, item: AlbumTable): Boolean =
            position == (firstPersonPosition(item) + PermissionAdapter.MAX_AVATAR_COUNT - 1) &&
                item.shareRoles.size > (PermissionAdapter.MAX_AVATAR_COUNT - 1)

        /**
         * By default it uses the disabled style and a null listener, so callers that pass no
         * listener also clear any click handler left from an earlier bind.
         */
        private fun setFunctionalItem(
            drawable: Int,
            isEnabled: Boolean = false,
            onClickListener: View.OnClickListener? = null
        ) {
            centerIcon.setImageDrawable(ContextCompat.getDrawable(centerIcon.context, drawable))
            centerIcon.setColorFilter(ContextCompat.getColor(centerIcon.context, R.color.LC6))
            centerIcon.isVisible = true
            inviteeInitial.isGone = true
            itemView.background = InviteeItemUtils.getCapsuleStyleBgRippleDrawable(itemView.context, isEnabledStyle = isEnabled)
            itemView.setOnClickListener(onClickListener)
        }
    }
}
