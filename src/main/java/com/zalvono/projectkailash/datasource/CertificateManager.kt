/*
 * Tracks the latest certificate failure and moves the app between a blocked upload state and a
 * resumed one. onOccurError stores the error, flags it through isCertificateErrorLiveData and
 * halts uploads. handleCertificateError then asks the user, through CertificateUtil, whether to
 * trust the certificate. A trust answer, or a forced call, runs resolve, which logs in again,
 * clears the stored error and restarts uploading in the background. The companion helpers classify
 * a Throwable so callers can decide whether onOccurError applies.
 */
package com.zalvono.projectkailash.datasource

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.ui.main.CertificateManageActivity
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil
import com.zalvono.sylibx.sycertificatemanager.util.CertificateUtil
import com.zalvono.sylibx.syhttp3.exceptions.IQcServerSSLException
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus

import java.io.EOFException

import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class CertificateManager @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val uploadTaskManager: UploadTaskManager,
) {

    /**
     * Last error passed to onOccurError; null means no certificate problem is pending, and clear
     * only acts when it is set.
     */
    private var currentError: Throwable? = null


    /**
     * Set to true by onOccurError and to false by clear; postValue lets both run off the main
     * thread.
     */
    var isCertificateErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun onOccurError(error: Throwable) {
        currentError = error
        isCertificateErrorLiveData.postValue(true)
        uploadTaskManager.pauseBackupAndStopAllTasks(UploadFailReason.CERTIFICATE_UNTRUSTED)
        SyMediaUploader.setStatusMainThread(ServiceStatus.ERROR_CERTIFICATE_UNTRUSTED)
    }

    fun handleCertificateError(
        activity: AppCompatActivity,
        force: Boolean = false,
        callback: AbstractCertificateUtil.CallBack? = null
    ) {
        // Copied to a local so the check and the call below use the same error even if clear runs
        // meanwhile.
        val errorBackup = currentError
        if (errorBackup != null && determineCertificateError(errorBackup)) {
            CertificateUtil.handleCertificateError(
                errorBackup,
                activity,
                object : AbstractCertificateUtil.CallBack {
                    override fun trust() {
                        // Only a trust answer restarts uploads; unTrust just forwards to the
                        // caller's callback and leaves the error and the paused state as they are.
                        resolve()
                        callback.let {
                            if (it != null) {
                                it.trust()
                            }
                        }
                    }

                    override fun unTrust() {
                        callback.let {
                            if (it != null) {
                                it.unTrust()
                            }
                        }
                    }
                },
                CertificateManageActivity::class.java
            )
        } else if (force) {
            // With force, uploads resume even when no certificate error is pending, for example
            // when currentError is null.
            resolve()
        }

    }

    private fun resolve() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                SyLog.d("Certificate error resolved.")
                connectionManager.tryReLogin()
                // Runs after tryReLogin, so if the re-login throws, the error stays stored and the
                // LiveData stays true.
                clear()
                SyMediaUploader.resetUploaderStatus()
                uploadTaskManager.loadAllTasksAndStartUpload(
                    showNotification = true
                )
                BackupCheckJobService.ensureJobScheduled(connectionManager.context)
            } catch (e: Throwable) {
                // Any failure in the chain is logged and shown here rather than escaping the
                // coroutine.
                SyLog.e("Certificate error resolved failed", e)
                SnackbarHelper.showError(e)
            }
        }
    }

    fun clear() {
        if (currentError != null) {
            isCertificateErrorLiveData.postValue(false)
            currentError = null
        }
    }

    companion object {
        fun determineCertificateError(throwable: Throwable?): Boolean {
            // True only for an SSLHandshakeException or SSLPeerUnverifiedException that is not
            // also an IQcServerSSLException; null gives false.
            if (throwable !is IQcServerSSLException &&
                (throwable is SSLHandshakeException || throwable is SSLPeerUnverifiedException)
            ) {
                return true
            }
            return false
        }

        /**
         * True only for an SSLHandshakeException whose direct cause is an EOFException with
         * "connection closed" in its message.
         */
        fun determineHandshakeConnectionClosed(throwable: Throwable?): Boolean {
            if (throwable is SSLHandshakeException) {
                val cause = throwable.cause
                if (cause is EOFException) {
                    return cause.message?.contains("connection closed").isTrue()
                }
            }
            return false
        }
    }
}
