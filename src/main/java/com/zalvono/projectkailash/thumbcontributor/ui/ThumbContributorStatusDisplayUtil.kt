/*
 * Turns a thumbnail contributor's status into a summary string and an icon on the two given views.
 * The summary is chosen first from the ServiceStatus, with API errors split further by their
 * numeric error code, and written to the TextView. A second pass over the same status then picks
 * the icon: a looping Lottie animation for STARTED, an error drawable for error or dissatisfied
 * states, and the normal drawable otherwise.
 */
package com.zalvono.projectkailash.thumbcontributor.ui

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus

/**
 * This is util for updating generate thumbnails display.
 */
object ThumbContributorStatusDisplayUtil {
    fun updateStatusUi(icon: LottieAnimationView, summary: TextView, contributorStatus: ThumbContributorStatusHelper.ContributorStatus) {
        // The icon's context is used for every string lookup, so both views are expected to share
        // the same resources.
        val context = icon.context
        val serviceStatus = contributorStatus.status
        val summaryStr = when (serviceStatus) {
            ServiceStatus.STARTED -> context.getString(R.string.str_generating_thumbnails)
            ServiceStatus.STOPPED -> {
                // STOPPED shows the paused text only while another upload is running; otherwise it
                // reuses the STARTED text.
                if (contributorStatus.isOtherUploading()) {
                    context.getString(R.string.str_generate_thumbnail_paused)
                } else {
                    context.getString(R.string.str_generating_thumbnails)
                }
            }

            ServiceStatus.NO_NETWORK -> context.getString(R.string.str_photo_backup_suspend_for_no_internet)
            ServiceStatus.NO_WIFI -> context.getString(R.string.str_photo_backup_suspend_for_wifi_only)
            ServiceStatus.ERROR_NO_STORAGE_PERMISSION -> {
                val strTmp = context.getString(R.string.str_error_no_storage_permission)
                // The message is a format string filled with the app's full name.
                String.format(strTmp, context.getString(R.string.app_full_name))
            }

            ServiceStatus.ERROR_STORAGE_FULL -> context.getString(R.string.ame_error_insufficient_space)
            ServiceStatus.ERROR_API -> {
                val exception = contributorStatus.exception
                if (exception is ApiException) {
                    // Only codes 623, 102, 604 and 605 get dedicated messages; any other code, for
                    // example 500, gives the unknown-error text followed by "(500)".
                    when (val errCode = exception.errorCode) {
                        623 -> context.getString(R.string.ame_error_index_failed)
                        102 -> {
                            val tmp = context.getString(R.string.error_package_not_found)
                            String.format(tmp, context.getString(R.string.app_full_name))
                        }


                        604 -> context.getString(R.string.ame_error_nas_space_insufficient)
                        605 -> context.getString(R.string.ame_error_volume_full)

                        else -> String.format("%s (%d)", context.getString(R.string.error_unknown), errCode)
                    }
                } else {
                    // Exceptions that are not ApiException are handed to ExceptionInterpreter to
                    // produce the text.
                    ExceptionInterpreter.interpret(context, exception)
                }
            }

            else -> {
                // Remaining statuses use the interpreted exception if they count as errors, and
                // the status's own string if not.
                if (serviceStatus.isError) {
                    ExceptionInterpreter.interpret(context, contributorStatus.exception)
                } else {
                    serviceStatus.getStatusStr(context)
                }
            }
        }
        summary.text = summaryStr

        val drawableId: Int?
        var makeLottieAnimated = false
        // The icon choice is separate from the summary choice above, so a status can have a
        // specific message but only the generic error icon.
        when {
            serviceStatus == ServiceStatus.STARTED -> {
                drawableId = null
                makeLottieAnimated = true
            }

            serviceStatus.isError || serviceStatus.isDissatisfied -> {
                drawableId = R.drawable.ic_converter_error
            }

            else -> {
                drawableId = R.drawable.ic_converter
            }
        }

        if (makeLottieAnimated) {
            // Skipping this while an animation is already playing keeps repeated STARTED updates
            // from reloading and restarting it from the first frame.
            if (!icon.isAnimating) {
                icon.setAnimation(R.raw.ic_backup_preparing)
                icon.playAnimation()
            }
        } else {
            // A static drawable is shown in place of any animation.
            icon.setImageResource(drawableId ?: R.drawable.ic_converter)
        }
    }
}
