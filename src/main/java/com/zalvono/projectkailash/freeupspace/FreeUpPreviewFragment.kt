/*
 * Lists the matching items of the view model's handler as a three-column grid of thumbnails with
 * checkboxes, above a button that starts the removal. Each checkbox reads and writes the handler's
 * selection manager, and each change refreshes the button's label and enabled state through
 * updateSubmit. The button hands over to the hosting FreeUpSpaceActivity's doFreeUpSpaceDeletion.
 * The layout is built in code in onCreateView, which must run before updateSubmit because
 * onCreateView sets submit.
 */
package com.zalvono.projectkailash.freeupspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.Utils
import javax.inject.Inject

/**
 * The items about to be removed; unticking one keeps it on the device.
 */
class FreeUpPreviewFragment : AbsFreeUpBaseFragment() {

    @Inject
    lateinit var pref: FreeUpPreference

    @Inject
    lateinit var thumbBindingHelper: ThumbBindingHelper

    private lateinit var submit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Read once here: the adapter keeps this list even if the handler later replaces
        // matchingItems.
        val items = mViewModel.freeUpSpaceHandler.matchingItems
        submit = Button(context).apply {
            // The safe cast makes the click do nothing when another activity hosts the fragment.
            setOnClickListener { (activity as? FreeUpSpaceActivity)?.doFreeUpSpaceDeletion() }
        }
        // 96 dp in pixels, the width and height of each thumbnail.
        val size = Utils.dp2px(96f, context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the grid take all the space the button leaves.
            addView(RecyclerView(context).apply {
                layoutManager = GridLayoutManager(context, SPAN_COUNT)
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount(): Int = items.size

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        val image = ImageView(parent.context).apply {
                            layoutParams = android.widget.FrameLayout.LayoutParams(size, size)
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val check = CheckBox(parent.context)
                        val cell = android.widget.FrameLayout(parent.context).apply {
                            addView(image)
                            addView(check)
                        }
                        return object : RecyclerView.ViewHolder(cell) {}
                    }

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        val cell = holder.itemView as ViewGroup
                        // The indexes follow the addView order in onCreateViewHolder: image first,
                        // checkbox second.
                        val image = cell.getChildAt(0) as ImageView
                        val check = cell.getChildAt(1) as CheckBox
                        val item = items[position]
                        // An empty uri gets the helper's placeholder rather than a Glide load.
                        if (item.uri.isNotEmpty()) {
                            Glide.with(image).load(item.uri).centerCrop().into(image)
                        } else {
                            thumbBindingHelper.bindEmptyPlaceHolder(image)
                        }
                        // A recycled holder still carries the previous item's listener; clearing
                        // it first keeps the next line from changing that item's selection.
                        check.setOnCheckedChangeListener(null)
                        check.isChecked = mViewModel.freeUpSpaceHandler.selectionManager.isSelected(item)
                        check.setOnCheckedChangeListener { _, isChecked ->
                            mViewModel.freeUpSpaceHandler.selectionManager.setSelected(item, isChecked)
                            updateSubmit()
                        }
                    }
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(submit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first label and state, before any checkbox changes.
        updateSubmit()
    }

    private fun updateSubmit() {
        submit.text = mViewModel.getFreeUpBtnText(context)
        // Disabled with nothing chosen; doFreeUpSpaceDeletion would return without action anyway.
        submit.isEnabled = mViewModel.freeUpSpaceHandler.getSelectedItemCount() > 0
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
