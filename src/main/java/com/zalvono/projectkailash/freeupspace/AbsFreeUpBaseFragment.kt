package com.zalvono.projectkailash.freeupspace

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.ui.BaseActivity
import dagger.android.support.DaggerFragment

/**
 * A step of free up space; all steps share the view model of the hosting activity.
 */
abstract class AbsFreeUpBaseFragment : DaggerFragment() {

    protected lateinit var mViewModel: FreeUpSpaceViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = requireActivity() as BaseActivity
        mViewModel = ViewModelProvider(host, host.viewModelFactory)[FreeUpSpaceViewModel::class.java]
    }
}
