/*
 * Sets a sheet item's text-column margins from how many of its children are visible. Exactly one
 * visible child gets the single-line vertical margin, and any other count, including zero, gets
 * the multiple-line margin, applied to both top and bottom.
 */
package com.zalvono.projectkailash.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemSheetMainBinding

fun ItemSheetMainBinding.updateVerticalMargin() {
    val sheetText = this.sheetText
    val visibleTextCount = sheetText.children.filter { it.visibility == View.VISIBLE }.count()
    val res = root.context.resources
    val verticalMargin = if (visibleTextCount == 1) {
        res.getDimensionPixelSize(R.dimen.sheet_item_margin_vertical_single)
    } else {
        res.getDimensionPixelSize(R.dimen.sheet_item_margin_vertical_multiple)
    }
    val lp = sheetText.layoutParams as ConstraintLayout.LayoutParams
    lp.topMargin = verticalMargin
    lp.bottomMargin = verticalMargin
    // Assigning layoutParams back makes the view request a new layout with the changed margins.
    sheetText.layoutParams = lp
}
