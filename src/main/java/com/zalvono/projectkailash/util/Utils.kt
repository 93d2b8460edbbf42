package com.zalvono.projectkailash.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object Utils {

    fun dp2px(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
}
