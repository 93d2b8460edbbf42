package com.zalvono.projectkailash.ui.preference

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.preference.EditTextPreference

/**
 * An EditTextPreference that takes digits only. Each edit is reported to [afterTextChanged] with
 * the typed number, or null when the field holds no number.
 */
open class NumericalEditTextPreference : EditTextPreference {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.setSelection(editText.text.length)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A change made inside the callback comes back here once more with the new
                    // text, which is then within range.
                    afterTextChanged(editText, s?.toString()?.toIntOrNull())
                }
            })
        }
    }

    /**
     * Called after every edit of the dialog's field.
     */
    open fun afterTextChanged(editText: EditText, value: Int?) {
    }
}
