/*
 * Adds an end-side clear button to a text field. A text watcher and the focus callback both call
 * updateClearIcon, which puts the icon in the end slot only while the field is focused and
 * non-empty. onTouchEvent empties the text when a finger lifts over that icon.
 */
package com.zalvono.projectkailash.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.zalvono.projectkailash.R

/**
 * A text field with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_clearable_edit_text_clear)?.also {
            // setCompoundDrawablesRelative draws with the drawable's own bounds, so they are set
            // once here to its intrinsic size.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        // Covers text set before the watcher existed, such as from XML.
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun isClearIconShown(): Boolean = hasFocus() && !text.isNullOrEmpty()

    private fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val end = if (isClearIconShown()) clearIcon else null
        // Slot 2 of the relative array is the end drawable; the identity check skips resetting
        // drawables when nothing changed.
        if (drawables[2] !== end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3])
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        if (icon != null && isClearIconShown() && event.actionMasked == MotionEvent.ACTION_UP) {
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                event.x <= paddingLeft + icon.bounds.width()
            } else {
                // The hit area is the icon's width plus the end padding: width 400, paddingRight
                // 16 and a 48-pixel icon give x ≥ 336.
                event.x >= width - paddingRight - icon.bounds.width()
            }
            if (onIcon) {
                // Clearing fires the watcher, which hides the icon; returning true keeps this up
                // event from the base class.
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
