/*
 * Shows a list of keywords, one row each with its text and a remove control, and forwards taps to
 * two callbacks the owner sets. setKeywords replaces the whole list at once. The companion's
 * addKeyword builds the next history list from the current one and a new keyword.
 */
package com.zalvono.projectkailash.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.UserSettingsManager
import javax.inject.Inject

/**
 * The recent keywords under the search box, newest first; a tap searches again.
 */
class SearchSuggestionAdapter @Inject constructor(
    private val userSettingsManager: UserSettingsManager
) : RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionViewHolder>() {

    /**
     * Both callbacks default to doing nothing, and each click reads the property when it fires, so
     * a callback set after binding still takes effect.
     */
    var onSuggestionClick: (String) -> Unit = {}
    var onRemoveClick: (String) -> Unit = {}

    private var keywords: List<String> = emptyList()

    fun setKeywords(keywords: List<String>) {
        this.keywords = keywords
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = keywords.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_suggestion, parent, false))

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val keyword = keywords[position]
        holder.text.text = keyword
        holder.itemView.setOnClickListener { onSuggestionClick(keyword) }
        holder.remove.setOnClickListener { onRemoveClick(keyword) }
    }

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.search_suggestion_text)
        val remove: View = view.findViewById(R.id.search_suggestion_remove)
    }

    companion object {
        /**
         * The cap used by addKeyword: the keyword goes first, earlier entries equal to it ignoring
         * case are dropped, then the list is cut to this size. Example: [a, B, c] plus "b" gives
         * [b, a, c].
         */
        const val MAX_KEYWORDS = 10

        /**
         * [keyword] moves to the front of [history]; the oldest beyond [MAX_KEYWORDS] go.
         */
        fun addKeyword(history: List<String>, keyword: String): List<String> =
            (listOf(keyword) + history.filterNot { it.equals(keyword, ignoreCase = true) }).take(MAX_KEYWORDS)
    }
}
