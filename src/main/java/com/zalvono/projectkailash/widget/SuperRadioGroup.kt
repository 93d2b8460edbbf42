package com.zalvono.projectkailash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose buttons may sit at any depth inside it (e.g. each in a row with a title and
 * a description): checking one button unchecks all the others.
 */
class SuperRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val buttons = LinkedHashSet<RadioButton>()
    private var updating = false

    private val checkedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !updating) {
            updating = true
            buttons.filter { it !== button }.forEach { it.isChecked = false }
            updating = false
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        collect(child)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        forEachRadioButton(child) {
            it.setOnCheckedChangeListener(null)
            buttons.remove(it)
        }
    }

    private fun collect(view: View) {
        forEachRadioButton(view) { button ->
            if (buttons.add(button)) {
                // A button inflated as checked wins over the ones before it.
                if (button.isChecked) {
                    checkedListener.onCheckedChanged(button, true)
                }
                button.setOnCheckedChangeListener(checkedListener)
            }
        }
    }

    private fun forEachRadioButton(view: View, action: (RadioButton) -> Unit) {
        if (view is RadioButton) {
            action(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                forEachRadioButton(view.getChildAt(i), action)
            }
        }
    }
}
