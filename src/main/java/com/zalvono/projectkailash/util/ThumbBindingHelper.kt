package com.zalvono.projectkailash.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.glide.interceptor.CheckWebApiErrorCodeInterceptor
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionParam
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.util.event.ThumbNeededEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Puts station thumbnails into image views. A thumbnail is cached under the station and account
 * signed in to, the item, library and size, so it is found again whichever address the station was
 * reached through. When the station could not make an item's thumbnail, the item is offered to
 * thumbnail contribution.
 */
class ThumbBindingHelper @Inject constructor(
    private val application: Context,
    private val imageOwnerHelper: ImageOwnerHelper,
    private val imageRepository: ImageRepository,
    private val albumRepository: AlbumRepository,
    private val folderRepository: FolderRepository,
    private val connectionManager: ConnectionManager,
    private val userSettingsManager: UserSettingsManager,
    private val thumbContributionTask: ThumbContributionTaskProvider,
    private val thumbContributionPrefManager: ThumbContributionPrefManager,
) {

    /**
     * Set on the error indicator by [contributeThumb] for the item bound last.
     */
    private class ContributionRequest(
        val item: TimelineImage,
        val param: ThumbContributionParam,
        val notifyIfDisabled: Boolean,
    )

    /**
     * The cache key leaves out the address reached, the API version and the passphrase.
     */
    private class ThumbUrl(url: String, private val key: String) : GlideUrl(url) {
        override fun getCacheKey(): String = key
    }

    /**
     * Loads the item's thumbnail: the small size for the year and month grids, the medium one for
     * the day grid. Items only on this device have no station thumbnail and get the placeholder.
     * [errorIndicator] shows when the load fails.
     */
    fun bindItem(
        imageView: ImageView,
        errorIndicator: ImageView,
        item: TimelineImage,
        viewMode: TimelineAdapter.ViewMode = TimelineAdapter.ViewMode.DAY,
        paramBuilder: ApiBrowseItem.GetParamBuilder? = null,
    ) {
        errorIndicator.visibility = View.GONE
        errorIndicator.setTag(R.id.thumb_contribution_tag, null)
        if (!item.hasRemote) {
            bindEmptyPlaceHolder(imageView)
            return
        }
        val size = if (viewMode == TimelineAdapter.ViewMode.DAY) ThumbSize.M else ThumbSize.SM
        loadThumb(imageView, item, size, paramBuilder, errorIndicator)
    }

    /**
     * Loads the cover of an album or a person; one without a cover gets the placeholder.
     */
    fun bindAlbumCover(imageView: ImageView, holder: ISmallThumbHolder, size: ThumbSize) {
        val cover = holder.coverItem
        if (cover == null || !cover.hasRemote) {
            bindEmptyPlaceHolder(imageView)
            return
        }
        val paramBuilder = (holder as? AlbumTable)?.let { ApiBrowseItem.GetParamBuilder.fromAlbumTable(it) }
        loadThumb(imageView, cover, size, paramBuilder, null)
    }

    /**
     * Stops any load into the view and shows the placeholder.
     */
    fun bindEmptyPlaceHolder(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
        imageView.setImageResource(R.drawable.thumb_placeholder)
    }

    /**
     * Offers the item bound last into the view of [errorIndicator] to thumbnail contribution,
     * should the station answer that it could not make the thumbnail. [param] tells where the item
     * was seen. With [notifyIfDisabled], a user who has contribution off is asked once per
     * sign-in to turn it on.
     */
    fun contributeThumb(
        item: TimelineImage,
        param: ThumbContributionParam,
        errorIndicator: ImageView,
        notifyIfDisabled: Boolean,
    ) {
        if (!item.hasRemote) return
        errorIndicator.setTag(R.id.thumb_contribution_tag, ContributionRequest(item, param, notifyIfDisabled))
    }

    private fun loadThumb(
        imageView: ImageView,
        item: TimelineImage,
        size: ThumbSize,
        paramBuilder: ApiBrowseItem.GetParamBuilder?,
        errorIndicator: ImageView?,
    ) {
        val url = try {
            imageRepository.getImageUrl(item, size, paramBuilder)
        } catch (e: ApiException) {
            // No station address is known, e.g. while signed out.
            bindEmptyPlaceHolder(imageView)
            errorIndicator?.let { showLoadError(it) }
            return
        }
        val key = "thumb/${connectionManager.getLoginAddress()}/${connectionManager.getLoginAccount()}/${item.itemId}/${if (item.inTeamLib) "team" else "personal"}/${size.name}"
        Glide.with(imageView)
            .load(ThumbUrl(url, key))
            .placeholder(R.drawable.thumb_placeholder)
            .error(R.drawable.thumb_placeholder)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    errorIndicator?.let { onThumbLoadFailed(item, it, e) }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(imageView)
    }

    private fun onThumbLoadFailed(item: TimelineImage, errorIndicator: ImageView, e: GlideException?) {
        val request = errorIndicator.getTag(R.id.thumb_contribution_tag) as? ContributionRequest
        val notMadeByStation = e?.rootCauses.orEmpty().any {
            it is CheckWebApiErrorCodeInterceptor.WebApiErrorException &&
                it.errorCode == ApiException.WEBAPI_INDEX_FAILED
        }
        if (notMadeByStation && request != null && request.item == item && requestContribution(request)) {
            errorIndicator.setImageResource(R.drawable.ic_converter)
            errorIndicator.visibility = View.VISIBLE
        } else {
            showLoadError(errorIndicator)
        }
    }

    private fun showLoadError(errorIndicator: ImageView) {
        errorIndicator.setImageResource(R.drawable.ic_thumb_load_error)
        errorIndicator.visibility = View.VISIBLE
    }

    /**
     * Queues the item for contribution; returns whether it is queued. Of the personal library,
     * only the user's own items are offered.
     */
    private fun requestContribution(request: ContributionRequest): Boolean {
        val item = request.item
        if (!item.inTeamLib && !imageOwnerHelper.isOwnedByMe(item)) return false
        if (thumbContributionTask.addTask(item, request.param)) return true
        if (request.notifyIfDisabled &&
            !thumbContributionPrefManager.isEnabledThumbContribution &&
            connectionManager.apiCapabilities.isSupportUploadConvertedFile &&
            userSettingsManager.isSpaceAvailable(item.inTeamLib)
        ) {
            val preferenceManager = connectionManager.preferenceManager
            if (!preferenceManager.hasShownAmeEnableConversionSnackbar) {
                preferenceManager.hasShownAmeEnableConversionSnackbar = true
                EventBus.getDefault().postSticky(ThumbNeededEvent())
            }
        }
        return false
    }
}
