/*
 * A checkbox preference that turns analytics sharing on or off. Its checked state is read from
 * ShareAnalyticUtils when it is built. When the bound ToggleImageView changes, the new value is
 * stored, copied into the preference and passed to Firebase's collection flag. Binding also writes
 * the title and a summary whose privacy statement is a tappable link.
 */
package com.zalvono.projectkailash.ui.preference

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.util.ShareAnalyticUtils
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil
import com.zalvono.projectkailash.widget.ToggleImageView

class ShareAnalyticsPreference(context: Context, attrs: AttributeSet?) : CheckBoxPreference(context, attrs), ToggleImageView.OnCheckedChangeListener {
    init {
        // The stored setting sets the initial state, so the box shows the saved choice as soon as
        // it is built.
        isChecked = ShareAnalyticUtils.isEnableShareAnalytics(context)
    }

    override fun onCheckedChanged(buttonView: ToggleImageView, isChecked: Boolean) {
        // The choice is saved before the preference state and the Firebase flag change, so all
        // three end up with the same value.
        ShareAnalyticUtils.setEnableShareAnalytics(context, isChecked)
        this.isChecked = isChecked
        FirebaseAnalyticsUtil(context).setAnalyticsCollectionEnabled(isChecked)
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The checkbox view is cast to ToggleImageView, so the layout must have one under
        // android.R.id.checkbox or the cast throws. The listener is set again on every bind.
        with(holder) {
            (findViewById(android.R.id.checkbox) as ToggleImageView).setOnCheckedChangeListener(this@ShareAnalyticsPreference)
            val privacyStatement = context.getString(R.string.privacy_statement)
            // The privacy statement fills the format slot in the description, so the same text can
            // be found again below and made into the link.
            val description = java.lang.String.format(context.getString(R.string.share_analytics_desc), privacyStatement)

            (findViewById(android.R.id.title) as TextView).apply {
                visibility = View.VISIBLE
                text = java.lang.String.format(
                    this@ShareAnalyticsPreference.context.getString(R.string.share_analytics),
                    this@ShareAnalyticsPreference.context.getString(R.string.app_full_name)
                )
            }
            (findViewById(android.R.id.summary) as TextView).apply {
                visibility = View.VISIBLE
                text = Utils.getUrlSpan(description, privacyStatement, "https://www.vendor.example/company/legal/privacy")
                // Without a movement method, taps on the link span would not be handled.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
