/*
 * Wraps two generated view bindings behind one type, so that callers read the same view fields
 * whichever progress layout was inflated. The `inflate` method picks the in-queue layout when
 * `hostedByUploadQueue` is true, and only that branch supplies `uploadProgress`; the other branch
 * leaves it null, so callers must null-check it.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.zalvono.projectkailash.databinding.FragmentBackupProgressBinding
import com.zalvono.projectkailash.databinding.FragmentBackupProgressInQueueBinding

/**
 * The constructor is private, so instances come only from `inflate`, which guarantees the fields
 * all belong to the same inflated root.
 */
class FragmentBackupProgressBindingWrapper private constructor(
    val root: View,
    val serviceStatusIcon: LottieAnimationView,
    val serviceStatus: TextView,
    val serviceStatusDescription: TextView,
    val error: View,
    val uploadProgress: ProgressBar? = null
) {
    companion object {
        /**
         * Both branches pass `false` for attach, so the caller is responsible for adding `root` to
         * `container`.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, hostedByUploadQueue: Boolean): FragmentBackupProgressBindingWrapper {
            return if (hostedByUploadQueue) {
                val binding = FragmentBackupProgressInQueueBinding.inflate(inflater, container, false)
                FragmentBackupProgressBindingWrapper(
                    binding.root,
                    binding.serviceStatusIcon,
                    binding.serviceStatus,
                    binding.serviceStatusDescription,
                    binding.error,
                    binding.uploadProgress
                )
            } else {
                val binding = FragmentBackupProgressBinding.inflate(inflater, container, false)
                FragmentBackupProgressBindingWrapper(
                    binding.root,
                    binding.serviceStatusIcon,
                    binding.serviceStatus,
                    binding.serviceStatusDescription,
                    binding.error
                )
            }
        }
    }
}
