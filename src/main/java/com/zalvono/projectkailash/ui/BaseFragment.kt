package com.zalvono.projectkailash.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the app's injected fragments. A fragment adds items to its activity's bottom sheet menu
 * through the three bottom-sheet calls, which BaseActivity forwards while the fragment's menu is
 * visible.
 */
open class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var selectionModeManager: SelectionModeManager

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    open fun onCreateBottomSheetOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    open fun onPrepareBottomSheetOptionsMenu(menu: Menu) {
    }

    open fun onBottomSheetItemSelected(item: MenuItem) {
    }
}
