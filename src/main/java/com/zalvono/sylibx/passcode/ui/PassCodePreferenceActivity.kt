/*
 * Shows the stored lock state and delay, and hands every passcode change to PassCodeActivity
 * through an activity result launcher. The switch launches set or disable mode and the button
 * launches change mode; each result, success or cancel, redraws the views from the store. Picking
 * a delay radio button writes its value to the store straight away.
 */
package com.zalvono.sylibx.passcode.ui

import android.os.Bundle
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.passcode.PassCodeStore
import java.util.concurrent.TimeUnit

/**
 * App lock settings: turn the passcode on or off, change it, and choose how long the app may stay
 * in the background before it locks.
 */
class PassCodePreferenceActivity : AppCompatActivity() {

    private lateinit var store: PassCodeStore
    private lateinit var lockSwitch: SwitchCompat
    private lateinit var changeButton: Button
    private lateinit var delayGroup: RadioGroup

    /**
     * Refreshes on RESULT_CANCELED too, which puts a toggled switch back to the stored state.
     */
    private val passCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateViews()
    }

    private val switchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        val mode = if (checked) PassCodeActivity.MODE_SET else PassCodeActivity.MODE_DISABLE
        passCodeLauncher.launch(PassCodeActivity.getIntent(this, mode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.passcode_activity_preference)
        setTitle(R.string.passcode_settings_title)
        store = PassCodeStore(this)
        lockSwitch = findViewById(R.id.passcode_lock_switch)
        changeButton = findViewById(R.id.passcode_change)
        delayGroup = findViewById(R.id.passcode_delay_group)

        changeButton.setOnClickListener {
            passCodeLauncher.launch(PassCodeActivity.getIntent(this, PassCodeActivity.MODE_CHANGE))
        }
        delayGroup.setOnCheckedChangeListener { _, checkedId ->
            DELAYS[checkedId]?.let { store.lockDelayMillis = it }
        }
    }

    override fun onResume() {
        super.onResume()
        updateViews()
    }

    private fun updateViews() {
        val enabled = store.isEnabled
        // The listener is detached while the switch is set from the store, so this step does not
        // launch PassCodeActivity.
        lockSwitch.setOnCheckedChangeListener(null)
        lockSwitch.isChecked = enabled
        lockSwitch.setOnCheckedChangeListener(switchListener)
        changeButton.isEnabled = enabled
        delayGroup.isEnabled = enabled
        val current = store.lockDelayMillis
        // A stored delay not among DELAYS shows as immediately; checking that button then fires
        // the group listener, which stores 0.
        val checkedId = DELAYS.entries.firstOrNull { it.value == current }?.key ?: R.id.passcode_delay_immediately
        // Checking only on a change skips a redundant listener call and store write.
        if (delayGroup.checkedRadioButtonId != checkedId) {
            delayGroup.check(checkedId)
        }
        // Disabling the group does not disable its radio buttons, so each child is set as well.
        for (i in 0 until delayGroup.childCount) {
            delayGroup.getChildAt(i).isEnabled = enabled
        }
    }

    companion object {
        private val DELAYS = mapOf(
            R.id.passcode_delay_immediately to 0L,
            R.id.passcode_delay_1_min to TimeUnit.MINUTES.toMillis(1),
            R.id.passcode_delay_5_min to TimeUnit.MINUTES.toMillis(5),
        )
    }
}
