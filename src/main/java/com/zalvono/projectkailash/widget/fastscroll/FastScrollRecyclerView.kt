/*
 * Wires a FastScrollDelegate into the list: every scroll callback shows the thumb, the thumb is
 * drawn after the list itself, and each touch is offered to the delegate before the list's own
 * handling. The insets listener sets the bottom padding to the bar inset alone rather than adding
 * it to the padding from the layout.
 */
package com.zalvono.projectkailash.widget.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with a draggable scroll thumb at its right edge (see [FastScrollDelegate]). It pads its
 * bottom by the navigation bar inset and keeps the last insets in [insets].
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val fastScrollDelegate = FastScrollDelegate(this)

    var insets: Insets = Insets.NONE
        private set

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insets = bars
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
            windowInsets
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                fastScrollDelegate.onScrolled()
            }
        })
    }

    override fun draw(c: Canvas) {
        super.draw(c)
        fastScrollDelegate.draw(c)
    }

    /**
     * When the delegate claims an event the list never sees it, so a thumb drag doesn't also
     * scroll the list by the finger's movement.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return fastScrollDelegate.onTouchEvent(e) || super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return fastScrollDelegate.onTouchEvent(e) || super.onTouchEvent(e)
    }
}
