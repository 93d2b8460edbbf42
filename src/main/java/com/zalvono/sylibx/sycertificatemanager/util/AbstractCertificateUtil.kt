/*
 * Shows the user what follows a failed request. handleCertificateError walks the cause chain for a
 * CertificateNotTrustException; when it finds one, it builds a message with a link to the
 * certificate's details, lets the plugin reword it, and asks whether to trust it. Any other error
 * gets a plain failure dialog whose dismissal calls unTrust(). Trusting stores the item through
 * CertificateStorageManager before trust() runs.
 */
package com.zalvono.sylibx.sycertificatemanager.util

import android.app.AlertDialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.exception.CertificateNotTrustException
import com.zalvono.sylibx.sycertificatemanager.plugins.PluginManager
import com.zalvono.sylibx.sycertificatemanager.ui.activity.BaseAbstractCertificateManageActivity
import com.zalvono.sylibx.sycertificatemanager.ui.span.CertificateSpan

/**
 * Turns a certificate error into a question to the user: trust the certificate, or not.
 */
abstract class AbstractCertificateUtil {

    /**
     * The user's answer. Both do nothing unless overridden.
     */
    interface CallBack {
        fun trust() {}

        fun unTrust() {}
    }

    /**
     * Must run on the main thread. For an untrusted certificate, a dialog offers to trust it;
     * trusting stores it and calls trust(). Any other TLS failure is only reported, and ends in
     * unTrust().
     */
    fun handleCertificateError(
        throwable: Throwable,
        activity: FragmentActivity,
        callBack: CallBack,
        certificateManageActivityClass: Class<out BaseAbstractCertificateManageActivity>
    ) {
        // A finishing activity cannot show a dialog, so the error counts as refused.
        if (activity.isFinishing) {
            callBack.unTrust()
            return
        }
        val notTrusted = findNotTrustException(throwable)
        if (notTrusted == null) {
            showFailureDialog(activity, callBack)
            return
        }
        val item = notTrusted.certificateItem
        val original = createDefaultMessage(activity, item, certificateManageActivityClass)
        val message = PluginManager.customMessagePlugin
            ?.onCreateCertAlertDialogMessage(original, activity, item, certificateManageActivityClass)
            ?: original

        // Dismissal follows every button press; the flag keeps a button's own call from being
        // followed by a second unTrust().
        var answered = false
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.sycert_not_trusted_title)
            .setMessage(message)
            .setPositiveButton(R.string.sycert_trust) { _, _ ->
                answered = true
                // Stored before trust() so a retried request passes the interceptor's isTrusted
                // check; this also sets the accepted mark.
                CertificateStorageManager.getInstance(activity).addCertificateItem(item)
                callBack.trust()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                answered = true
                callBack.unTrust()
            }
            .setOnDismissListener {
                if (!answered) {
                    answered = true
                    callBack.unTrust()
                }
            }
            .show()
        // Lets the certificate span in the message take clicks.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    protected open fun createDefaultMessage(
        activity: FragmentActivity,
        item: CertificateItem,
        certificateManageActivityClass: Class<out BaseAbstractCertificateManageActivity>
    ): CharSequence {
        val detail = activity.getString(R.string.sycert_view_details)
        val text = SpannableStringBuilder(activity.getString(R.string.sycert_not_trusted_message, item.userInputAddress))
            .append("\n\n")
        // The start is taken after the blank lines, so the span covers only the details text.
        val start = text.length
        text.append(detail)
        text.setSpan(CertificateSpan(activity, item, certificateManageActivityClass), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    protected open fun showFailureDialog(activity: FragmentActivity, callBack: CallBack) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.sycert_not_trusted_title)
            .setMessage(R.string.sycert_handshake_failed)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { callBack.unTrust() }
            .show()
    }

    private fun findNotTrustException(throwable: Throwable): CertificateNotTrustException? {
        var current: Throwable? = throwable
        val seen = HashSet<Throwable>()
        // Stops at the end of the chain or at a throwable already seen, so a cycle of causes
        // cannot loop forever.
        while (current != null && seen.add(current)) {
            if (current is CertificateNotTrustException) return current
            current = current.cause
        }
        return null
    }
}
