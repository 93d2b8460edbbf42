/*
 * Picks avatar background colors from color resource arrays and builds a pill-shaped ripple
 * background for capsule buttons. Both avatar lookups wrap an input into their array with a
 * modulo. The capsule drawable's fill or outline is chosen from its arguments.
 */
package com.zalvono.projectkailash.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

import androidx.core.content.ContextCompat

import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.util.Utils

object InviteeItemUtils {
    fun getAvatarBgColor(context: Context, avatarChar: Char): Int {
        val bgColors: IntArray = context.resources.getIntArray(R.array.avatar_bg_colors)
        // The character code wraps around the array, e.g. 'A' (code 65) with 8 colors picks index
        // 1; an empty array throws ArithmeticException.
        return bgColors[avatarChar.code % bgColors.size]
    }

    fun getAvatarBgColor(context: Context, avatarIndex: Int): Int {
        var actualIndex = avatarIndex
        // Negative indices are clamped to 0 so the modulo below cannot produce a negative array
        // index.
        if (actualIndex < 0) {
            actualIndex = 0
        }
        val bgColors: IntArray = context.resources.getIntArray(R.array.avatar_bg_colors_bee)
        return bgColors[actualIndex % bgColors.size]
    }

    fun getCapsuleStyleBgRippleDrawable(context: Context, colorHex: Int? = null, isEnabledStyle: Boolean = false): RippleDrawable {
        val shapeDrawable = GradientDrawable().apply {
            // An explicit color takes priority over isEnabledStyle; with neither, the shape is a
            // 1dp LC12 outline over an LC13 fill.
            if (colorHex != null) {
                setColor(colorHex)
            } else if (isEnabledStyle) {
                setColor(ContextCompat.getColor(context, R.color.LC12))
            } else {
                setStroke(Utils.dp2px(1F, context), ContextCompat.getColor(context, R.color.LC12))
                setColor(ContextCompat.getColor(context, R.color.LC13))
            }

            // An oversized radius makes both short ends fully rounded, whatever the view's size.
            cornerRadius = Float.MAX_VALUE
        }

        // With a null mask, the ripple is confined to the capsule shape from the content layer.
        return RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_btn_ripple)),
            shapeDrawable,
            null
        )
    }
}
