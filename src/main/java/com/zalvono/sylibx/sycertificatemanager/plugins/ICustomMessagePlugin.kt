package com.zalvono.sylibx.sycertificatemanager.plugins

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.ui.activity.BaseAbstractCertificateManageActivity

/**
 * Lets the app word the library's certificate messages itself.
 */
interface ICustomMessagePlugin {

    /**
     * @param original the library's own message
     * @return the message of the "certificate not trusted" dialog
     */
    fun onCreateCertAlertDialogMessage(
        original: CharSequence,
        activity: FragmentActivity,
        certificateItem: CertificateItem,
        certificateManageActivityClass: Class<out BaseAbstractCertificateManageActivity>
    ): CharSequence

    /**
     * @return the text of the notification shown when no listener takes a certificate error
     */
    fun onCreateCertNotificationMessage(
        original: CharSequence,
        context: Context,
        certificateItem: CertificateItem
    ): CharSequence

    /**
     * Set up the header of the certificate list; howToSetupLinkView may be absent.
     */
    fun onSetupAllCertListContentMessage(headerTitleView: TextView, howToSetupLinkView: TextView?)

    /**
     * Set up the "learn more" link shown with an empty certificate list.
     */
    fun onSetupAllCertListEmptyLearnMore(emptyLearMoreView: TextView)
}
