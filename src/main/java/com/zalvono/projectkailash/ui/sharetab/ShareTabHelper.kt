package com.zalvono.projectkailash.ui.sharetab

import androidx.annotation.StringRes
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.UserSettingsManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The sub-tabs of the share tab: albums shared with the user, albums the user shares, and photo
 * requests.
 */
object ShareTabHelper {

    enum class ShareTab(@StringRes val titleRes: Int) {
        ME(R.string.str_share_tab_shared_with_me),
        OTHERS(R.string.str_share_tab_shared_by_me),
        REQUESTS(R.string.str_share_tab_photo_requests);

        companion object {
            fun toStrResArray(tabs: List<ShareTab>): List<Int> = tabs.map { it.titleRes }
        }
    }

    /**
     * The screen that shows the sub-tabs above the share tab.
     */
    interface TabHost {
        fun getSelectedTab(position: Int): ShareTab?
        fun subscribeOnTabSelected(consumer: Consumer<ShareTab>): Disposable
    }

    /**
     * Albums can be shared with the user only by station users, so that tab needs internal
     * sharing; photo requests need a station that supports them.
     */
    fun generateTabTitleRes(userSettingsManager: UserSettingsManager): List<ShareTab> =
        ShareTab.values().filter { tab ->
            when (tab) {
                ShareTab.ME -> userSettingsManager.isSupportInternalSharing
                ShareTab.OTHERS -> true
                ShareTab.REQUESTS -> userSettingsManager.isSupportPhotoRequest
            }
        }
}
