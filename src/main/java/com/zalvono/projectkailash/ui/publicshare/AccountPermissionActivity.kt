/*
 * Opens with a ShareRoleItem from the intent and lets AccountPermissionViewModel work out which
 * role to show. It returns either the item with a new role under RESULT_OK, or the unchanged item
 * under RESULT_REMOVE. The view model posts its role once init() runs, and the observer checks the
 * matching radio button before it starts listening for the user's choice. A missing item makes the
 * view model post UNKNOWN, which closes the page without setting a result.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * The permission page of one invitee of the share being edited: pick the role, or stop sharing
 * with the invitee. The choice goes back to the caller, which applies and saves it.
 */
class AccountPermissionActivity : BaseActivity() {

    private lateinit var mViewModel: AccountPermissionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[AccountPermissionViewModel::class.java]
        @Suppress("DEPRECATION")
        val item = intent.getSerializableExtra(EXTRA_SHARE_ROLE_ITEM) as? ShareRoleItem
        // The view model outlives a configuration change, so on recreation it keeps the item it
        // already has instead of taking the intent's again.
        if (mViewModel.currentItem == null) mViewModel.currentItem = item
        setContentView(R.layout.activity_account_permission)
        val toolbar = findViewById<Toolbar>(R.id.account_permission_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        title = getString(R.string.beephotos_edit_permission, item?.displayedName.orEmpty())

        val roles = findViewById<RadioGroup>(R.id.account_permission_roles)
        findViewById<View>(R.id.account_permission_upload).visibility =
            if (mViewModel.isConditionalAlbum) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.account_permission_stop).setOnClickListener {
            setResult(RESULT_REMOVE, Intent().putExtra(EXTRA_SHARE_ROLE_ITEM, mViewModel.currentItem))
            finish()
        }

        mViewModel.shareRoleLiveData.observe(this) { role ->
            if (role == SharingManager.ShareRoleType.UNKNOWN) {
                finish()
                return@observe
            }
            // The listener is detached while the button is checked from code; otherwise that check
            // would call onRoleChosen and close the page at once. A role with no entry in ROLE_IDS
            // checks no button.
            roles.setOnCheckedChangeListener(null)
            ROLE_IDS[role]?.let { roles.check(it) }
            roles.setOnCheckedChangeListener { _, checkedId -> onRoleChosen(checkedId) }
        }
        // Prefers the role pending in SharingManager for this user over the role carried in the
        // item.
        mViewModel.init()
    }

    private fun onRoleChosen(checkedId: Int) {
        val role = ROLE_IDS.entries.firstOrNull { it.value == checkedId }?.key ?: return
        // copy leaves currentItem untouched; with no item the tap is ignored and the page stays
        // open.
        val updated = mViewModel.currentItem?.copy(role = role) ?: return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SHARE_ROLE_ITEM, updated))
        finish()
    }

    companion object {
        const val EXTRA_SHARE_ROLE_ITEM = "share_role"

        /**
         * Result code of "stop sharing with this invitee".
         */
        const val RESULT_REMOVE = Activity.RESULT_FIRST_USER

        private val ROLE_IDS = mapOf(
            SharingManager.ShareRoleType.VIEW to R.id.account_permission_view,
            SharingManager.ShareRoleType.DOWNLOAD to R.id.account_permission_download,
            SharingManager.ShareRoleType.UPLOAD to R.id.account_permission_upload,
        )

        fun getIntent(context: Context, item: ShareRoleItem): Intent =
            Intent(context, AccountPermissionActivity::class.java).putExtra(EXTRA_SHARE_ROLE_ITEM, item)

        /**
         * Null when data is null or holds no ShareRoleItem under the shared key, for example after
         * the back arrow closes the page.
         */
        @Suppress("DEPRECATION")
        fun getResultItem(data: Intent?): ShareRoleItem? = data?.getSerializableExtra(EXTRA_SHARE_ROLE_ITEM) as? ShareRoleItem
    }
}
