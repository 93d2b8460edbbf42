/*
 * Builds a numeric upload-count preference whose default comes from UploadCountParam and whose
 * accepted range is 1 to MAX_VALUE. Every constructor injects dependencies and then sets the
 * default, so uploadCountParam is ready before any value is read.
 */
package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.Toast
import com.zalvono.projectkailash.KailashApp
import com.zalvono.projectkailash.upload.UploadCountParam
import javax.inject.Inject

/**
 * A {@link NumericalEditTextPreference} that provides the max upload count setting.
 */
class MaxUploadCountPreference : NumericalEditTextPreference {
    constructor(context: Context) : super(context) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inject()
    }

    companion object {
        const val MAX_VALUE = 20
    }

    @Inject
    lateinit var uploadCountParam: UploadCountParam

    private val defaultValue: Int
        get() {
            // Read on each access, so it follows UploadCountParam's current count.
            return uploadCountParam.getUploadingCount()
        }

    private fun inject() {
        (context.applicationContext as KailashApp).androidInjector().inject(this)

        setDefaultValue(defaultValue.toString())
    }

    /**
     * Typing 0 clears the field, and any value above 20 is replaced with 20. The cursor is then
     * moved to the end of the new text.
     */
    override fun afterTextChanged(editText: EditText, value: Int?) {
        value ?: return

        when {
            value == 0 -> editText.setText("")
            value > MAX_VALUE -> editText.setText(MAX_VALUE.toString())
        }
        editText.setSelection(editText.text.length)
    }

    /**
     * Values outside 1..20 reset the preference to the default value; the summary is updated here too.
     */
    override fun setText(text: String?) {
        // Null, non-numeric and out-of-range text all give null here, so "25", for example, falls
        // back to the default.
        val valueInputted = text?.toIntOrNull()?.takeIf { it in 1..MAX_VALUE }
        super.setText((valueInputted ?: defaultValue).toString())

        if (valueInputted == null) {
            // Clearing the stored string drops the rejected value, and the toast names the default
            // that is shown instead.
            persistString(null)
            Toast.makeText(
                context,
                "$title has been reset to default value $defaultValue",
                Toast.LENGTH_SHORT
            )
                .show()
        }
        summary = (valueInputted ?: defaultValue).toString()
    }
}
