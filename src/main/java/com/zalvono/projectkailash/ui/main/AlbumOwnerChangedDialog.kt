package com.zalvono.projectkailash.ui.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.WizardItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.sylibx.applog.core.SyLog
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one-time tip the station asks for with "album_owner_change": albums of a removed user now
 * belong to someone else. Confirming tells the station the tip was shown; if that fails, the
 * station asks again on the next wizard check.
 */
class AlbumOwnerChangedDialog : DaggerDialogFragment() {

    @Inject
    lateinit var wizardHelper: WizardHelper

    @Inject
    lateinit var connectionManager: ConnectionManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext(), R.style.alertDialogTheme)
            .setTitle(R.string.str_album_owner_changed_title)
            .setMessage(R.string.str_album_owner_changed_desc)
            .setPositiveButton(R.string.str_got_it) { _, _ -> markShown() }
            .create()
    }

    private fun markShown() {
        wizardHelper.albumOwnerChanged = false
        val host = activity ?: return
        host.lifecycleScope.launch(Dispatchers.IO) {
            try {
                connectionManager.setTipShown(listOf(WizardItem.TipName.ALBUM_OWNER_CHANGE.serverName))
            } catch (e: Exception) {
                SyLog.w(TAG, "album owner tip not marked shown: $e")
            }
        }
    }

    companion object {
        const val TAG = "album_owner_changed"
    }
}
