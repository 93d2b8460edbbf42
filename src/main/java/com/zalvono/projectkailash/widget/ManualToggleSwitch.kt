package com.zalvono.projectkailash.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch that never flips itself: a tap reports the wish to toggle to the [OnToggledListener]
 * (isChecked still holds the old state) and then runs the click listeners. The owner decides and
 * sets isChecked.
 */
class ManualToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    fun interface OnToggledListener {
        fun onToggled(view: ManualToggleSwitch)
    }

    private var onToggledListener: OnToggledListener? = null

    fun setOnToggledListener(listener: OnToggledListener?) {
        onToggledListener = listener
    }

    /**
     * Reports a toggle request as a tap does, without changing the state.
     */
    fun performToggle() {
        onToggledListener?.onToggled(this)
    }

    /**
     * performClick calls this; the state is left to the owner.
     */
    override fun toggle() {
    }

    /**
     * A tap inside the switch is a toggle request followed by a click; the thumb can't be dragged.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return isClickable
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                drawableHotspotChanged(event.x, event.y)
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.x < 0 || event.y < 0 || event.x > width || event.y > height) {
                    isPressed = false
                }
            }
            MotionEvent.ACTION_UP -> {
                val tapped = isPressed
                isPressed = false
                if (tapped) {
                    performToggle()
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> isPressed = false
        }
        return true
    }
}
