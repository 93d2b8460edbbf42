package com.zalvono.projectkailash.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import dagger.android.support.DaggerDialogFragment

/**
 * Base of the greeting and promotion dialogs: a borderless dialog sized by [onSetDialogSize],
 * with a gradient that hints at more content below and an optional orientation lock on the host.
 */
abstract class BaseGreetingDialogFragment : DaggerDialogFragment() {

    /**
     * The host's orientation from before the lock, or null while not locked.
     */
    private var orientationBeforeLock: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        onSetDialogSize()
    }

    /**
     * Called whenever the dialog becomes visible; the default keeps the window's own size.
     */
    open fun onSetDialogSize() {
    }

    fun dismissDialog() {
        if (isAdded && !isStateSaved) {
            dismiss()
        } else if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Shows [gradient] while [scrollView] can still scroll down, i.e. while part of the content is
     * out of sight below.
     */
    fun observesCanShowGradient(scrollView: View, gradient: View) {
        val update = {
            gradient.visibility = if (scrollView.canScrollVertically(1)) View.VISIBLE else View.GONE
        }
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!scrollView.viewTreeObserver.isAlive) return
                update()
            }
        })
        scrollView.setOnScrollChangeListener { _, _, _, _, _ -> update() }
        update()
    }

    /**
     * Locks the host activity to its current orientation, or gives back the orientation it had.
     */
    fun lockHostActivityOrientation(lock: Boolean) {
        val activity = activity ?: return
        if (lock) {
            if (orientationBeforeLock == null) {
                orientationBeforeLock = activity.requestedOrientation
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        } else {
            orientationBeforeLock?.let {
                activity.requestedOrientation = it
            }
            orientationBeforeLock = null
        }
    }
}
