/*
 * Lets a ViewPager be locked so swiping can't change pages, while setCurrentItem still moves it.
 * Both touch hooks check the flag before calling the base class.
 */
package com.zalvono.projectkailash.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A pager that can be locked against swiping; while locked, pages change only through
 * setCurrentItem.
 */
class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isLocked(): Boolean = locked

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While locked this returns false without calling super, so children keep every touch and
        // no page drag begins.
        return !locked && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return !locked && super.onTouchEvent(ev)
    }
}
