/*
 * A clickable span that opens the given certificate screen class with the item attached, through
 * BaseAbstractCertificateManageActivity.getIntent. The activity is held only weakly, so a span
 * kept by a text view does not keep a destroyed activity alive; a click after the activity is gone
 * or finishing does nothing.
 */
package com.zalvono.sylibx.sycertificatemanager.ui.span

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.ui.activity.BaseAbstractCertificateManageActivity

/**
 * A link in a message that opens the certificate screen with the item's details.
 */
class CertificateSpan(
    activity: Activity,
    private val certificateItem: CertificateItem,
    private val certificateManageActivityClass: Class<out BaseAbstractCertificateManageActivity>,
) : ClickableSpan() {

    private val activityRef = java.lang.ref.WeakReference(activity)

    override fun onClick(widget: View) {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        activity.startActivity(
            BaseAbstractCertificateManageActivity.getIntent(activity, certificateManageActivityClass, certificateItem)
        )
    }
}
