/*
 * Declares a preference titled with the privacy policy string that opens a fixed privacy statement
 * address through an ACTION_VIEW intent.
 */
package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.preference.Preference
import com.zalvono.projectkailash.R

/**
 * A {@link Preference} that opens the privacy statement.
 */
class PrivacyStatementPreference : Preference {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Each of the four constructors ends here, so the intent and title are set whichever
     * constructor the inflater or a caller uses.
     */
    private fun init() {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_STATEMENT_LINK))
        setTitle(R.string.str_privacy_policy)
    }

    companion object {
        /**
         * Public constant, so other code can reference the same address.
         */
        const val PRIVACY_STATEMENT_LINK = "https://www.company.example/legal/privacy"
    }
}
