package com.zalvono.projectkailash.widget.fastscroll

/**
 * Turns pull-to-refresh off while the fast-scroll thumb is dragged, so dragging it to the top
 * doesn't start a refresh, and back on when the drag ends.
 */
class BaseOnFastScrollListenerImpl(
    private val refreshable: IRefreshable
) : FastScrollDelegate.OnFastScrollListener {

    interface IRefreshable {
        fun setEnableRefreshing(enable: Boolean)
    }

    override fun onFastScrollStart() {
        refreshable.setEnableRefreshing(false)
    }

    override fun onFastScrollStop() {
        refreshable.setEnableRefreshing(true)
    }
}
