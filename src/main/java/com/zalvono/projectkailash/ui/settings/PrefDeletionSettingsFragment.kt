package com.zalvono.projectkailash.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.DialogDeletionSettingsBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseFragment
import javax.inject.Inject

/**
 * Whether a local photo is deleted from the device together with its backed-up copy (the
 * settings page of the choice the deletion dialog offers). A choice is saved at once.
 */
class PrefDeletionSettingsFragment : BaseFragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private var binding: DialogDeletionSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = DialogDeletionSettingsBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The page title is the toolbar's.
        binding.title.visibility = View.GONE
        binding.deleteSettings.check(if (preferenceManager.deleteLocalPhoto) R.id.rb_enable else R.id.rb_disable)
        firebaseAnalyticsHelper.initAnalyticsTime()
        binding.rbEnable.setOnClickListener { onChosen(true) }
        binding.rbDisable.setOnClickListener { onChosen(false) }
    }

    private fun onChosen(deleteLocal: Boolean) {
        val changed = deleteLocal != preferenceManager.deleteLocalPhoto
        preferenceManager.deleteLocalPhoto = deleteLocal
        // The choice has been made, so the deletion tip need not ask again.
        preferenceManager.hasShowDeleteTipDialog = true
        if (changed) {
            firebaseAnalyticsHelper.logDeleteSetting(deleteLocal, true, firebaseAnalyticsHelper.calcAnalyticsTime() ?: 0L)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
