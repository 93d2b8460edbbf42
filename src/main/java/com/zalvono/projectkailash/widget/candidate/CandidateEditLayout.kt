/*
 * Edits a list of picked candidates as chips, followed by an autocomplete field that always stays
 * the last child. Picks and removals go to the CandidateManager. The chips are rebuilt from the
 * manager's candidateList each time its notifyDataChangeSubject emits, which the layout listens to
 * only while it is attached and has a manager. Until setup is called, the field offers no
 * suggestions and Delete removes nothing.
 */
package com.zalvono.projectkailash.widget.candidate

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.util.SchedulerProvider
import io.reactivex.disposables.Disposable

/**
 * A box of picked candidates followed by a text field. Typing offers the not yet picked
 * candidates whose names contain the text; choosing one adds it to the box. A candidate's close
 * icon, or Delete in the empty field, takes it out again. All picks go to the [CandidateManager]
 * given to [setup].
 */
class CandidateEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private var manager: CandidateManager? = null
    private var changeDisposable: Disposable? = null
    private val suggestionAdapter = SuggestionAdapter()

    private val input = AutoCompleteTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Converts the minimum width from dp to pixels; 120 dp at density 2 gives 240 px.
        minWidth = (MIN_INPUT_WIDTH_DP * resources.displayMetrics.density).toInt()
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        setHint(R.string.beephotos_add_people)
        // Suggestions are requested from the first typed character on.
        threshold = 1
        background = null
        setAdapter(suggestionAdapter)
        setOnItemClickListener { _, _, position, _ ->
            manager?.addCandidate(suggestionAdapter.getItem(position))
            // The field is emptied for the next name once the pick has gone to the manager.
            setText("")
        }
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && text.isEmpty()) {
                manager?.let { manager -> manager.candidateList.lastOrNull()?.let { manager.removeCandidate(it) } }
                true
            } else {
                false
            }
        }
    }

    init {
        // The input is added before any chip, so it stays last; showCandidates relies on that.
        addView(input)
        setOnClickListener { input.requestFocus() }
    }

    fun setup(candidateManager: CandidateManager) {
        manager = candidateManager
        showCandidates(candidateManager.candidateList)
        // The current list is shown at once. The subscription starts here only if the view is
        // already attached; otherwise onAttachedToWindow starts it.
        if (isAttachedToWindow) {
            subscribe()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        // Disposing on detach stops updates to a detached view; attaching again subscribes anew.
        changeDisposable?.dispose()
        changeDisposable = null
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val manager = manager ?: return
        // Any earlier subscription is dropped first, so calling setup while attached doesn't leave
        // two.
        changeDisposable?.dispose()
        changeDisposable = manager.notifyDataChangeSubject
            .observeOn(SchedulerProvider.ui())
            .subscribe { showCandidates(it) }
    }

    /**
     * One chip per picked candidate, in pick order, before the text field.
     */
    private fun showCandidates(candidates: List<ICandidate>) {
        // Removes every child but the last one, the input; three chips plus the input are four
        // children, so views 0 to 2 go.
        removeViews(0, childCount - 1)
        candidates.forEachIndexed { index, candidate ->
            val chip = Chip(context).apply {
                text = candidate.displayedName
                isCloseIconVisible = true
                setOnCloseIconClickListener { manager?.removeCandidate(candidate) }
            }
            // Inserting at the index keeps the chips in pick order ahead of the input.
            addView(chip, index)
        }
    }

    private inner class SuggestionAdapter : BaseAdapter(), Filterable {
        private var suggestions: List<ICandidate> = emptyList()

        override fun getCount(): Int = suggestions.size

        override fun getItem(position: Int): ICandidate = suggestions[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView as? TextView ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false) as TextView
            view.text = getItem(position).displayedName
            return view
        }

        override fun getFilter(): Filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim().orEmpty()
                val manager = manager
                // Blank text, or no manager yet, yields no suggestions.
                val matches = if (query.isEmpty() || manager == null) {
                    emptyList()
                } else {
                    val picked = manager.candidateList
                    // Already picked candidates are left out by equality. The name match ignores
                    // case, so "an" matches "Anna".
                    manager.fullCandidateList.filter {
                        !picked.contains(it) && it.displayedName.contains(query, ignoreCase = true)
                    }
                }
                return FilterResults().apply {
                    values = matches
                    count = matches.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                suggestions = (results?.values as? List<ICandidate>).orEmpty()
                // An empty result is reported as invalidated and a non-empty one as changed.
                if (suggestions.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
            }

            // The field takes this text for a chosen suggestion before the click listener empties
            // it.
            override fun convertResultToString(resultValue: Any?): CharSequence =
                (resultValue as? ICandidate)?.displayedName ?: ""
        }
    }

    companion object {
        private const val MIN_INPUT_WIDTH_DP = 120
    }
}
