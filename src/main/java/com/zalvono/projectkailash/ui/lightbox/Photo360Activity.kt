/*
 * Loads the item's panorama with Glide from a URL that VRHelper builds. An image matrix scales the
 * picture so its height fills the ImageView, then shifts it sideways by VRHelper.offsetForYaw of
 * the current yaw. Horizontal drags change the yaw in proportion to the scaled width, and the yaw
 * is kept in the saved state across recreation. A missing item or a failed load closes the screen.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity.Companion.parcelable
import javax.inject.Inject

/**
 * A 360° photo filling the screen's height; dragging turns the view around, without end.
 */
class Photo360Activity : BaseActivity() {

    @Inject
    lateinit var vrHelper: VRHelper

    private lateinit var image: ImageView
    private var drawable: Drawable? = null
    private var yaw = 0f
    private var lastX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.parcelable(KEY_ITEM, TimelineImage::class.java)
        // Without an item there is nothing to load, and returning before setContentView leaves the
        // lateinit image field unset and unused.
        if (item == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_photo_360)
        // The restored yaw keeps the view turned the same way after recreation; a fresh start
        // begins at 0.
        yaw = savedInstanceState?.getFloat(KEY_YAW) ?: 0f
        image = findViewById(R.id.photo_360_image)
        // MATRIX is required for the imageMatrix set in applyYaw to take effect.
        image.scaleType = ImageView.ScaleType.MATRIX
        val paramBuilder = intent.getStringExtra(KEY_PASSPHRASE)?.let { ApiBrowseItem.GetParamBuilder(it) }
        Glide.with(this).load(vrHelper.getPanoramaUrl(item, paramBuilder)).into(object : CustomViewTarget<ImageView, Drawable>(image) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
                image.setImageDrawable(resource)
                // Posted so that it runs after layout; while image.height is still 0, scale()
                // returns 0 and applyYaw does nothing.
                image.post { applyYaw() }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                finish()
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                image.setImageDrawable(placeholder)
            }
        })
        image.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Records where the drag starts, so the first move is measured from the touch
                // point.
                MotionEvent.ACTION_DOWN -> lastX = event.x
                MotionEvent.ACTION_MOVE -> {
                    val width = scaledWidth()
                    if (width > 0f) {
                        // One full scaled width of drag is 360°: a drag of 100 px to the right on
                        // a 2000 px wide scaled image lowers the yaw by 18°.
                        yaw -= (event.x - lastX) / width * 360f
                        applyYaw()
                    }
                    // Updated even when the width is 0, so each move counts only from the previous
                    // event.
                    lastX = event.x
                }
            }
            // Consuming every event keeps the MOVE events of the gesture coming to this listener.
            true
        }
        findViewById<android.view.View>(R.id.photo_360_close).setOnClickListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(KEY_YAW, yaw)
    }

    /**
     * Fits the drawable's height to the view's height: a 1000 px tall image in a 2000 px tall view
     * gives 2.0. The result is 0 when there is no drawable or its height is unknown.
     */
    private fun scale(): Float {
        val d = drawable ?: return 0f
        return if (d.intrinsicHeight > 0) image.height.toFloat() / d.intrinsicHeight else 0f
    }

    /**
     * A 4000 px wide image at scale 2 spans 8000 px, which is the width that stands for one full
     * turn.
     */
    private fun scaledWidth(): Float = (drawable?.intrinsicWidth ?: 0) * scale()

    private fun applyYaw() {
        val scale = scale()
        if (scale <= 0f) return
        image.imageMatrix = Matrix().apply {
            setScale(scale, scale)
            // The translation comes after the scale, so the offset is in view pixels.
            postTranslate(VRHelper.offsetForYaw(yaw, scaledWidth()), 0f)
        }
    }

    companion object {
        private const val KEY_ITEM = "item"
        private const val KEY_PASSPHRASE = "passphrase"
        private const val KEY_YAW = "yaw"

        /**
         * [passphrase] is that of the shared album the photo was opened from.
         */
        fun getIntent(context: Context, item: TimelineImage, passphrase: String? = null): Intent =
            Intent(context, Photo360Activity::class.java).putExtra(KEY_ITEM, item).putExtra(KEY_PASSPHRASE, passphrase)
    }
}
