package com.zalvono.projectkailash.widget.tagview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Tags from plain strings: each string is shown in a view inflated from [layoutRes], whose root is
 * a TextView.
 */
class TagAdapter(
    private val context: Context,
    private val tags: List<String>,
    @LayoutRes private val layoutRes: Int
) : BaseAdapter() {

    override fun getCount(): Int = tags.size

    override fun getItem(position: Int): String = tags[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView
            ?: LayoutInflater.from(context).inflate(layoutRes, parent, false) as TextView
        view.text = getItem(position)
        return view
    }
}
