package com.zalvono.projectkailash.ui.wizard

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * One wizard page: the layout the page inflates and the banner image loaded into its
 * wizard_image view.
 */
class WizardItem(
    @LayoutRes val layout: Int,
    @DrawableRes val image: Int
)
