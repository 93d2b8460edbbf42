/*
 * Renders a preference summary that embeds a clickable link. The summary text is used as a format
 * string and filled with the hrefLabel string. The label's text is then wrapped in a URLSpan that
 * points at hrefChina when it is set, and at href otherwise.
 */
package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zalvono.projectkailash.R

class LearnMorePreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    private val href: String
    private val hrefChina: String
    private @StringRes
    val hrefLabel: Int

    init {
        // Missing strings become empty, which getURLSpanByFlavor treats as no link, and a missing
        // label id becomes 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DescriptionPreference)
        // Attribute indices: 0 = href, 1 = hrefChina, 2 = hrefLabel
        href = array.getString(0) ?: ""
        hrefChina = array.getString(1) ?: ""
        hrefLabel = array.getResourceId(2, 0)
        array.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val summary = holder.findViewById(android.R.id.summary) as? TextView
        if (summary != null) {
            summary.text = getDescription()
            // LinkMovementMethod makes the span respond to taps inside the summary.
            summary.movementMethod = LinkMovementMethod.getInstance()
            holder.itemView.background = null
        }
    }

    private fun getDescription(): CharSequence? {
        summary?.toString()?.let { description ->
            if (hrefLabel != 0) {
                val href = context.getString(hrefLabel)
                // Example: the summary "Read %s" with the label "Learn more" gives "Read Learn
                // more", with the span covering indices 5 to 15.
                val formatString = String.format(description, href)

                val urlSpan = getURLSpanByFlavor() ?: return formatString
                val hrefStart = formatString.indexOf(href)
                val hrefEnd = hrefStart + href.length
                // If the label cannot be found in the formatted text, the text is returned without
                // a span.
                if (hrefStart < 0) return formatString

                val descSpanne = SpannableStringBuilder(formatString)
                descSpanne.setSpan(urlSpan, hrefStart, hrefEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return descSpanne
            }

            return description
        }
        return summary
    }

    private fun getURLSpanByFlavor(): URLSpan? {
        if (hrefChina.isNotEmpty()) return URLSpan(hrefChina)
        if (href.isNotEmpty()) return URLSpan(href)
        return null
    }
}
