package com.zalvono.projectkailash.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose content stays clear of the navigation bar: it pads its bottom and sides by
 * the system bar insets and keeps them in [insets].
 */
class InsetsScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var insets: Insets = Insets.NONE
        private set

    private val basePaddingLeft = paddingLeft
    private val basePaddingRight = paddingRight
    private val basePaddingBottom = paddingBottom

    init {
        clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insets = bars
            view.setPadding(basePaddingLeft + bars.left, view.paddingTop, basePaddingRight + bars.right, basePaddingBottom + bars.bottom)
            windowInsets
        }
    }
}
