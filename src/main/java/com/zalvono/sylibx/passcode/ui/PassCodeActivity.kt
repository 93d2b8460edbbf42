/*
 * Runs the passcode entry screen in one of four modes taken from the intent, moving through the
 * verify, new and confirm steps as each entry is submitted. The store checks and saves the
 * passcode, and in unlock mode a right entry tells the PassCodeObserver the app is unlocked. Step
 * and first entry survive recreation through the saved state, while the mode is read again from
 * the intent.
 */
package com.zalvono.sylibx.passcode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.passcode.PassCodeObserver
import com.zalvono.sylibx.passcode.PassCodeStore

/**
 * Asks for the passcode. Unlock: the right passcode releases the app lock; back sends the app to
 * the background. Set: a new passcode, entered twice. Change: the current one, then a new one.
 * Disable: the current one, then the lock is turned off. Set, change and disable finish with
 * RESULT_OK when done.
 */
class PassCodeActivity : AppCompatActivity() {

    private lateinit var store: PassCodeStore
    private lateinit var titleView: TextView
    private lateinit var errorView: TextView
    private lateinit var input: EditText

    /**
     * The mode decides the first step and where a right entry in the verify step leads; step and
     * firstEntry carry the progress between submits.
     */
    private var mode = MODE_UNLOCK
    private var step = STEP_VERIFY
    private var firstEntry: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.passcode_activity_passcode)
        store = PassCodeStore(this)
        titleView = findViewById(R.id.passcode_title)
        errorView = findViewById(R.id.passcode_error)
        input = findViewById(R.id.passcode_input)

        mode = intent.getIntExtra(EXTRA_MODE, MODE_UNLOCK)
        // Set mode starts at a new passcode, and so does change mode when no passcode is stored,
        // since there is nothing to verify; unlock, disable and change with a stored passcode
        // start by verifying.
        step = savedInstanceState?.getInt(STATE_STEP)
            ?: if (mode == MODE_SET || (mode == MODE_CHANGE && !store.isEnabled)) STEP_NEW else STEP_VERIFY
        firstEntry = savedInstanceState?.getString(STATE_FIRST_ENTRY)

        findViewById<Button>(R.id.passcode_ok).setOnClickListener { submit() }
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // The IME done action arrives with no event, while a hardware Enter arrives as key
                // down and key up; submitting only on null or down makes one press submit once,
                // and returning true consumes both.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) submit()
                true
            } else {
                false
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mode == MODE_UNLOCK) {
                    // In unlock mode back hides the whole task instead of finishing, so the locked
                    // screen below is not shown and the lock stays.
                    moveTaskToBack(true)
                } else {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        })
        showStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_STEP, step)
        outState.putString(STATE_FIRST_ENTRY, firstEntry)
    }

    private fun submit() {
        val entered = input.text.toString()
        // Cleared up front so each outcome, whether an error or the next step, starts with an
        // empty field.
        input.text.clear()
        when (step) {
            STEP_VERIFY -> {
                if (!store.verify(entered)) {
                    showError(R.string.passcode_wrong)
                    return
                }
                when (mode) {
                    MODE_UNLOCK -> {
                        // getInstance throws if the observer was never registered.
                        PassCodeObserver.getInstance().onUnlocked()
                        finish()
                    }
                    MODE_DISABLE -> {
                        store.clear()
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {
                        // Change mode: a right current passcode leads on to choosing the new one.
                        step = STEP_NEW
                        showStep()
                    }
                }
            }
            STEP_NEW -> {
                if (!PassCodeStore.isValidFormat(entered)) {
                    showError(R.string.passcode_invalid_format)
                    return
                }
                firstEntry = entered
                step = STEP_CONFIRM
                showStep()
            }
            STEP_CONFIRM -> {
                // E.g. new "5678" then confirm "5679": the first entry is dropped and the user
                // starts over at the new step.
                if (entered != firstEntry) {
                    firstEntry = null
                    step = STEP_NEW
                    showStep()
                    // Called after showStep, which hides the error view, so the mismatch message
                    // stays visible.
                    showError(R.string.passcode_mismatch)
                    return
                }
                // E.g. in change mode: "1234" is verified, "5678" is entered and confirmed, and
                // then the new digest replaces the old one.
                store.setPassCode(entered)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun showStep() {
        titleView.setText(
            when (step) {
                STEP_NEW -> R.string.passcode_enter_new
                STEP_CONFIRM -> R.string.passcode_confirm_new
                else -> R.string.passcode_enter
            }
        )
        errorView.visibility = View.GONE
    }

    private fun showError(resId: Int) {
        errorView.setText(resId)
        errorView.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_MODE = "com.zalvono.sylibx.passcode.MODE"
        const val MODE_UNLOCK = 0
        const val MODE_SET = 1
        const val MODE_CHANGE = 2
        const val MODE_DISABLE = 3

        private const val STEP_VERIFY = 0
        private const val STEP_NEW = 1
        private const val STEP_CONFIRM = 2
        private const val STATE_STEP = "step"
        private const val STATE_FIRST_ENTRY = "first_entry"

        fun getIntent(context: Context, mode: Int): Intent =
            Intent(context, PassCodeActivity::class.java).putExtra(EXTRA_MODE, mode)

        /**
         * Brings an unlock screen already in the task to the front instead of adding another.
         */
        fun getUnlockIntent(context: Context): Intent =
            getIntent(context, MODE_UNLOCK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
}
