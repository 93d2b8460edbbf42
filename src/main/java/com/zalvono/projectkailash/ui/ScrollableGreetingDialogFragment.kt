/*
 * Builds the dialog frame in onCreateView and puts the subclass's content into it. Then
 * onViewCreated fills in the picture and buttons from the overridable hooks and starts the
 * gradient that shows while the content can scroll further down. The binding lives from
 * onCreateView to onDestroyView and is kept in one nullable field.
 */
package com.zalvono.projectkailash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.DialogScrollableGreetingBinding

/**
 * A greeting dialog with an optional picture on top, scrolling content from
 * [onCreateContentView], and up to two buttons. Each button runs its click hook and closes the
 * dialog.
 */
abstract class ScrollableGreetingDialogFragment : BaseGreetingDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the frame's views are not held
     * after the fragment's view is gone.
     */
    private var frameBinding: DialogScrollableGreetingBinding? = null

    abstract fun onCreateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View

    /**
     * The picture above the content; 0 shows none.
     */
    @DrawableRes
    open fun decorationDrawableRes(): Int = 0

    /**
     * Defaults to the OK string; this code never hides the positive button.
     */
    @StringRes
    open fun positiveButtonStringRes(): Int = R.string.str_ok

    /**
     * 0 hides the negative button.
     */
    @StringRes
    open fun negativeButtonStringRes(): Int = 0

    open fun onPositiveClick() {
    }

    open fun onNegativeClick() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogScrollableGreetingBinding.inflate(inflater, container, false)
        // The content container is passed as parent only for layout parameters, and the view is
        // added here. A view the subclass has already attached somewhere would make addView throw.
        binding.content.addView(onCreateContentView(inflater, binding.content))
        frameBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = frameBinding ?: return

        val decoration = decorationDrawableRes()
        if (decoration != 0) {
            binding.decoration.setImageResource(decoration)
            binding.decoration.visibility = View.VISIBLE
        } else {
            binding.decoration.visibility = View.GONE
        }

        binding.btnPositive.setText(positiveButtonStringRes())
        binding.btnPositive.setOnClickListener {
            onPositiveClick()
            // dismissDialog closes only while the fragment is added, and allows state loss once
            // the state is saved, so a tap after onSaveInstanceState does not throw.
            dismissDialog()
        }

        val negative = negativeButtonStringRes()
        if (negative != 0) {
            binding.btnNegative.setText(negative)
            binding.btnNegative.visibility = View.VISIBLE
            binding.btnNegative.setOnClickListener {
                onNegativeClick()
                dismissDialog()
            }
        } else {
            binding.btnNegative.visibility = View.GONE
        }

        observesCanShowGradient(binding.scrollView, binding.gradientIfCanScroll)
    }

    override fun onDestroyView() {
        frameBinding = null
        super.onDestroyView()
    }
}
