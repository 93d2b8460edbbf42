package com.zalvono.projectkailash.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.android.HasAndroidInjector

/**
 * A view holder whose @Inject members are set when it is created, through the application's
 * injector (each subclass has its own entry in the injector map).
 */
abstract class DaggerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        (itemView.context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }
}
