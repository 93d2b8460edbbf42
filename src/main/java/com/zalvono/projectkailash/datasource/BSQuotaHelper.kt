/*
 * Shows a storage quota in a view holder as a two-layer MultiProgressBar and a usage line. The
 * helper holds either a BSQuotaVo or an error code, never both: setQuota clears the code and
 * setError clears the quota, and each ends in showValue. showValue gives an error code priority,
 * shows placeholders when no quota is held, and otherwise draws percentages of deviceStorage.
 */
package com.zalvono.projectkailash.datasource

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.util.toHumanReadableMagnitude
import com.zalvono.projectkailash.widget.MultiProgressBar
import kotlin.math.floor

class BSQuotaHelper(private val viewHolder: View) {
    private var tvTitle: TextView? = null
    private var ivIcon: ImageView? = null
    private lateinit var tvUsage: TextView
    private lateinit var progress: MultiProgressBar

    private var bsQuota: BSQuotaVo? = null
    private var code: Int? = null

    companion object {
        private const val DEFAULT_SIZE = "---"
        private const val INDEX_PERSONAL_USED = 1
        private const val INDEX_DEVICE_USED = 0

        /**
         * Appends B to the magnitude text from toHumanReadableMagnitude(false).
         */
        fun getFileSizeStringWithThreeDigits(sizeInBytes: Long): String {
            return "${
                sizeInBytes.toHumanReadableMagnitude(
                    false
                )
            }B"
        }
    }

    init {
        // Runs once at construction while both quota and code are null, so the view starts in the
        // placeholder state.
        bind(viewHolder)
    }

    /**
     * Each lookup returns from bind on a null view, so the views after it stay unassigned and no
     * initial value is shown.
     */
    private fun bind(holder: View) {
        ivIcon = holder.findViewById(R.id.icon) ?: return
        tvTitle = holder.findViewById(R.id.title) ?: return
        tvUsage = holder.findViewById(R.id.usage) ?: return
        progress = holder.findViewById(R.id.progressbar) ?: return

        showValue(bsQuota)
    }

    fun setQuota(quota: BSQuotaVo) {
        this.code = null
        this.bsQuota = quota
        showValue(quota)
    }

    fun setError(code: Int) {
        this.bsQuota = null
        this.code = code
        showValue(null)
    }

    private fun showNotReadyValue() {
        val context = tvUsage.context ?: return
        val value = context.getString(R.string.beephotos_storage_usage_format_limited, DEFAULT_SIZE, DEFAULT_SIZE)
        tvUsage.text = value

        progress.clearLayers()
    }

    private fun showValue(usage: BSQuotaVo?) {
        val context = progress.context ?: return

        code?.let { errorCode ->
            val value = context.getString(R.string.beephotos_error_get_info, errorCode)
            progress.clearLayers()
            tvUsage.text = value
            return
        }

        if (usage == null) {
            showNotReadyValue()
            return
        }


        // With fewer than two layers the bar is rebuilt, device layer first so that it sits at
        // INDEX_DEVICE_USED 0 and personal at INDEX_PERSONAL_USED 1; later calls update those
        // indexes in place.
        if (progress.layerCount < 2) {
            progress.clearLayers()
            progress.addProgress(
                MultiProgressBar.Value(getDeviceUsedPercent(usage), context.getColor(R.color.AC4), 0.4f)
            )
            progress.addProgress(
                MultiProgressBar.Value(getPersonalUsedPercent(usage), context.getColor(R.color.AC4))
            )
        } else {
            progress.setProgress(INDEX_DEVICE_USED, getDeviceUsedPercent(usage))
            progress.setProgress(INDEX_PERSONAL_USED, getPersonalUsedPercent(usage))
        }

        // The text shows personalUsed and deviceFree, not deviceUsed.
        val value = tvUsage.context.getString(
            R.string.beephotos_storage_usage_format_limited,
            getFileSizeStringWithThreeDigits(usage.personalUsed),
            getFileSizeStringWithThreeDigits(usage.deviceFree)
        )
        tvUsage.text = value
    }

    /**
     * Computes floor(deviceUsed * 100 / deviceStorage): 333 of 1000 bytes gives 33.3, shown as 33.
     * A zero total returns 0 instead of a float Infinity or NaN.
     */
    private fun getDeviceUsedPercent(usage: BSQuotaVo): Int {
        val deviceStorage = usage.deviceStorage
        return if (deviceStorage == 0L) {
            0
        } else usage.deviceUsed
            .times(100F)
            .div(deviceStorage)
            .let { floor(it).toInt() }
    }

    /**
     * Same formula over personalUsed, still relative to the whole device, so the personal and
     * device percentages share one scale.
     */
    private fun getPersonalUsedPercent(usage: BSQuotaVo): Int {
        val deviceStorage = usage.deviceStorage
        return if (deviceStorage == 0L) {
            0
        } else usage.personalUsed
            .times(100F)
            .div(deviceStorage)
            .let { floor(it).toInt() }
    }
}
