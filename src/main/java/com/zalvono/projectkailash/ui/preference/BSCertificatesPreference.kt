/*
 * Declares a preference that always uses the KEY_TRUSTED_CERTIFICATES key, reserves no icon space
 * and starts hidden.
 */
package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

class BSCertificatesPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    companion object {
        const val KEY_TRUSTED_CERTIFICATES = "trusted_certificates"
    }

    init {
        key = KEY_TRUSTED_CERTIFICATES
        isIconSpaceReserved = false
        isVisible = false
    }
}
