/*
 * Drives search from a text box. A keyword is typed or tapped in the history list, then trimmed,
 * moved into the stored history and sent to SearchViewModel. The history is kept in shared
 * preferences as one JSON array of strings, and after every write it is pushed to the suggestion
 * adapter. Three LiveData from the view model toggle the progress view, show errors in a snackbar,
 * and choose between the suggestions and the result grid. Tapping a result prepares the view model
 * and then opens the lightbox at that position.
 */
package com.zalvono.projectkailash.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentAdapter
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject

/**
 * Search of the library by keyword: recent keywords under the box, the found items as a grid.
 */
class SearchActivity : BaseActivity() {

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    @Inject
    lateinit var mResultAdapter: SmartAlbumContentAdapter

    @Inject
    lateinit var mSuggestionAdapter: SearchSuggestionAdapter

    private lateinit var mViewModel: SearchViewModel
    private lateinit var input: EditText
    private lateinit var suggestions: RecyclerView
    private lateinit var results: RecyclerView
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val toolbar = findViewById<Toolbar>(R.id.search_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        input = findViewById(R.id.search_input)
        suggestions = findViewById(R.id.search_suggestions)
        results = findViewById(R.id.search_results)
        empty = findViewById(R.id.search_empty)
        val progress = findViewById<View>(R.id.search_progress)
        val space = findViewById<SwitchCompat>(R.id.search_team_space)

        suggestions.layoutManager = LinearLayoutManager(this)
        suggestions.adapter = mSuggestionAdapter
        mSuggestionAdapter.onSuggestionClick = { keyword ->
            input.setText(keyword)
            input.setSelection(keyword.length)
            search(keyword)
        }
        // Drops every entry equal to the keyword, then rewrites the stored list.
        mSuggestionAdapter.onRemoveClick = { keyword ->
            saveHistory(history().filterNot { it == keyword })
        }
        mSuggestionAdapter.setKeywords(history())

        val grid = GridLayoutManager(this, COLUMNS)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Full-span positions take all COLUMNS cells (4) and others take one, so a full-span
            // item fills its own row.
            override fun getSpanSize(position: Int): Int = if (mResultAdapter.isFullSpan(position)) COLUMNS else 1
        }
        results.layoutManager = grid
        results.adapter = mResultAdapter
        // The view model is prepared before the lightbox opens at the tapped adapter position.
        mResultAdapter.onImageClickListener = SmartAlbumContentAdapter.OnImageClickListener { position, _ ->
            mViewModel.prepareLightbox()
            startActivity(LightboxActivity.getStartTimelineIntent(this, position))
        }

        space.visibility = if (mViewModel.canSwitchSpace) View.VISIBLE else View.GONE
        space.isChecked = mViewModel.inTeamLib
        // Set after isChecked, so restoring the initial state does not call setInTeamLib.
        space.setOnCheckedChangeListener { _, checked -> mViewModel.setInTeamLib(checked) }

        // A keyboard action may arrive with a null event, which makes enter false. A hardware
        // Enter counts only on key down, so its key-up returns false and one press searches once.
        input.setOnEditorActionListener { _, actionId, event ->
            val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(input.text.toString())
                true
            } else {
                false
            }
        }

        mViewModel.isSearchingLiveData.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        mViewModel.errorLiveData.observe(this) { it?.let { t -> SnackbarHelper.showError(t) } }
        // Null means no search yet, so the suggestions show. An empty list shows the grid plus the
        // empty message, and a non-empty list shows only the grid.
        mViewModel.resultsLiveData.observe(this) { found ->
            val searched = found != null
            suggestions.visibility = if (searched) View.GONE else View.VISIBLE
            results.visibility = if (searched) View.VISIBLE else View.GONE
            empty.visibility = if (found?.isEmpty() == true) View.VISIBLE else View.GONE
            mResultAdapter.setImages(found.orEmpty())
        }
    }

    private fun search(text: String) {
        val keyword = text.trim()
        // Blank input is ignored: "  cat " searches "cat", while "   " does nothing and leaves the
        // history unchanged.
        if (keyword.isEmpty()) return
        // History is written before the search starts, so the keyword is kept even if the search
        // fails.
        saveHistory(SearchSuggestionAdapter.addKeyword(history(), keyword))
        mViewModel.search(keyword)
    }

    private fun history(): List<String> {
        // A missing key gives an empty list. Unreadable JSON is caught by runCatching and, like a
        // JSON null, also ends as an empty list.
        val json = mPreferenceManager.sharedPref.getString(KEY_HISTORY, null) ?: return emptyList()
        return runCatching { Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) }
            .getOrNull().orEmpty()
    }

    private fun saveHistory(keywords: List<String>) {
        // apply() writes in the background, while the adapter shows the new list at once.
        mPreferenceManager.sharedPref.edit().putString(KEY_HISTORY, Gson().toJson(keywords)).apply()
        mSuggestionAdapter.setKeywords(keywords)
    }

    companion object {
        private const val KEY_HISTORY = "search_history"
        /**
         * One value serves as both the grid's column count and the span of full-width items, so
         * the two stay in step.
         */
        private const val COLUMNS = 4

        fun getIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
