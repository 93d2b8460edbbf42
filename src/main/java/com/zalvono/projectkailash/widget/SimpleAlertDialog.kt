/*
 * Builds and shows many kinds of alert dialogs from one retained DialogFragment, with each
 * dialog's kind and content carried in its arguments Bundle. Companion factories fill that Bundle,
 * and onCreateDialog picks a builder by testing flag keys in a fixed order. Most builders start
 * from the shared positive/negative builder and then add a custom view or replace buttons. Each
 * choice the user makes is reported to the hosting activity through Listener.onDialogResult with
 * the dialog id, a result code or item index, and an optional Bundle. Input dialogs keep their
 * EditText in etInput so its text and selection survive recreation, and the fragment tag is built
 * from the id so showIfNotShowing and dismissIfShowing can find it.
 */
package com.zalvono.projectkailash.widget

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.BeeDialogDeviceBusyBinding
import com.zalvono.projectkailash.databinding.BeeDialogStorageDetailBinding
import com.zalvono.projectkailash.databinding.DialogBackupRuleBinding
import com.zalvono.projectkailash.databinding.DialogDeviceConversionBinding
import com.zalvono.projectkailash.databinding.DialogEnterFileSizeBinding
import com.zalvono.projectkailash.databinding.DialogEnterOtpBinding
import com.zalvono.projectkailash.databinding.DialogFreezeAlbumLayoutBinding
import com.zalvono.projectkailash.databinding.DialogLearnMoreBinding
import com.zalvono.projectkailash.databinding.TextInputLayoutBinding
import com.zalvono.projectkailash.databinding.ViewDialogDontShowAgainBinding
import com.zalvono.projectkailash.datasource.BSQuotaHelper
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.sylibx.beestation.auth.BSAuthManager

/**
 * The instance is retained across configuration changes, so onCreateDialog rebuilds the dialog
 * against the new activity while the arguments stay the same. Results reach the host only if that
 * activity implements Listener.
 */
class SimpleAlertDialog : DialogFragment() {
    /**
     * Implemented by the hosting activity. dialogID is the id given to the factory. result is one
     * of the RESULT_ codes or, for item dialogs, the tapped item index. extra carries per-dialog
     * values such as typed text or checkbox state.
     */
    interface Listener {
        fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?)
    }

    /**
     * Only the OTP, file-size and text input builders set this field. onSaveInstanceState reads it
     * to keep the typed text and selection, and getExtraText reads it when the positive button is
     * pressed or its enabled state is refreshed.
     */
    private var etInput: EditText? = null

    init {
        // Keeping the instance works together with onDestroyView, which clears the dismiss message
        // so a rotation does not tear the fragment down.
        retainInstance = true
    }

    /**
     * The first matching branch wins, so the order matters. OTP dialogs also carry KEY_INPUT_HINT,
     * so the OTP check must come before the hint check or they would be built as plain text
     * inputs. Password inputs have no branch of their own: they reach the hint branch, which reads
     * the input type itself. A Bundle with none of these keys gives the plain button dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = requireArguments()

        return when {
            // The default of -1 tells a missing items key apart from a real array resource id.
            bundle.getInt(KEY_ITEMS, -1) >= 0 -> onCreateItemsDialog(bundle)
            bundle.getInt(KEY_INPUT_TYPE, 0) == INPUT_TYPE_OTP -> onCreateOtpDialog(savedInstanceState, bundle)
            bundle.getInt(KEY_INPUT_TYPE, 0) == INPUT_TYPE_FILE_SIZE -> onCreateFileSizeDialog(savedInstanceState, bundle)
            bundle.getString(KEY_INPUT_HINT, null) != null -> onCreateInputDialog(savedInstanceState, bundle)
            bundle.getBoolean(KEY_IS_PROGRESS, false) -> onCreateProgressDialog(bundle)
            bundle.getBoolean(KEY_IS_FREEZE_ALBUM, false) -> onCreateFreezeAlbumDialog(bundle)
            bundle.getBoolean(KEY_IS_NOT_YET_SHARED_ALBUM, false) -> onCreateAlbumNotYetSharedDialog(bundle)
            bundle.getString(KEY_DEVICE_CONVERSION, null) != null -> onCreateDeviceConversionDialog(bundle)
            bundle.getBoolean(KEY_ILLEGAL_CERTIFICATION, false) -> onCreateIllegalCertDialog(bundle)
            bundle.getBoolean(KEY_BACKUP_RULE, false) -> onCreateBackupRuleDialog(bundle)
            bundle.getBoolean(KEY_FREE_UP_SELECTION_CHANGED, false) -> onCreateFreeUpSelectionChangedDialog(bundle)
            bundle.getBoolean(KEY_DEVICE_STORAGE, false) -> onCreateDeviceStorageDialog(bundle)
            bundle.getBoolean(KEY_DEVICE_BUSY, false) -> onCreateDeviceBusyDialog(bundle)
            bundle.getBoolean(KEY_ACCOUNT_REAL_NAME_VERIFY, false) -> onCreateAccountRealNameVerifyDialog(bundle)
            else -> onCreatePositiveNegativeDialog(bundle)
        }
    }

    /**
     * Tapping a row reports its zero-based index as the result, so it can never equal one of the
     * negative RESULT_ codes. The listener is looked up once, and a host that is not a Listener
     * receives nothing.
     */
    private fun onCreateItemsDialog(args: Bundle): Dialog {
        val id: Int = args.getInt(KEY_ID)
        val items: Int = args.getInt(KEY_ITEMS)
        val activity: Activity = requireActivity()
        val listener: Listener? = getListener(activity)

        return AlertDialog.Builder(requireActivity(), R.style.alertDialogTheme).setItems(items) { _, which ->
            if (listener != null) {
                listener.onDialogResult(id, which, null)
            }
        }.create()
    }

    /**
     * Touching outside closes the dialog only when KEY_CANCELABLE is true, which matches the
     * back-key rule set inside the builder.
     */
    private fun onCreatePositiveNegativeDialog(args: Bundle): Dialog {
        val cancelable = args.getBoolean(KEY_CANCELABLE)
        val activity: Activity = requireActivity()
        val builder: AlertDialog.Builder = getPositiveNegativeDialogBuilder(activity, args)

        return builder.create().apply {
            setCanceledOnTouchOutside(cancelable)
        }
    }

    /**
     * Outside touches never dismiss a progress dialog. Of the user's actions, only the back key
     * can close it, and only when KEY_CANCELABLE was true. It has no buttons, so the listener
     * hears from it only through onCancel.
     */
    private fun onCreateProgressDialog(args: Bundle): Dialog {
        val cancelable = args.getBoolean(KEY_CANCELABLE)

        return ProgressDialog(activity, R.style.alertDialogTheme).apply {
            setMessage(args.getString(KEY_MESSAGE))
            setCanceledOnTouchOutside(false)
            setCancelable(cancelable)
        }
    }

    /**
     * Only dialogs that set etInput save anything here. The input builders read these three keys
     * from savedInstanceState to restore the text and selection after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        etInput?.let {
            outState.putString(STATE_INPUT_TEXT, it.text.toString())
            outState.putInt(STATE_SEL_START, it.selectionStart)
            outState.putInt(STATE_SEL_END, it.selectionEnd)
        }
    }

    /**
     * Shared starting point for most dialog kinds. It reads icon, title, message and up to three
     * button labels from args and wires each added button to the activity listener. Callers may
     * add a view or replace a button afterwards; the builder keeps only the last label and
     * listener set for each button.
     */
    private fun getPositiveNegativeDialogBuilder(activity: Activity, args: Bundle): AlertDialog.Builder {
        val id: Int = args.getInt(KEY_ID)
        val icon: Int = args.getInt(KEY_ICON)
        val title: String? = args.getString(KEY_TITLE)
        val message: String? = args.getString(KEY_MESSAGE)
        val positive: String? = args.getString(KEY_POSITIVE)
        val neutral: String? = args.getString(KEY_NEUTRAL)
        val negative: String? = args.getString(KEY_NEGATIVE)
        val cancelable: Boolean = args.getBoolean(KEY_CANCELABLE)
        val hasLearnMore = args.getBoolean(KEY_HAS_LEARN_MORE)
        val url: String? = args.getString(KEY_URL)
        val urlLabel: String? = args.getString(KEY_URL_LABEL)

        val builder = AlertDialog.Builder(activity, R.style.alertDialogTheme)
        builder.setIcon(icon).setTitle(title)

        when {
            // The clickable learn-more text is used only when the flag is set and the message,
            // label and url are all non-empty. Otherwise any non-null message is shown as plain
            // text.
            hasLearnMore && !message.isNullOrEmpty() && !urlLabel.isNullOrEmpty() && !url.isNullOrEmpty() -> {
                val viewBinding = DialogLearnMoreBinding.inflate(activity.layoutInflater, null, false)
                viewBinding.message.text = Utils.getUrlSpan(message, urlLabel, url)
                // LinkMovementMethod lets the spans built by Utils.getUrlSpan respond to taps
                // inside the TextView.
                viewBinding.message.movementMethod = LinkMovementMethod.getInstance()
                builder.setView(viewBinding.root)
            }
            message != null -> builder.setMessage(message)
        }

        // The listener is captured when the builder is made. After a configuration change the
        // dialog is rebuilt, so the new activity is picked up.
        val listener = getListener(activity)
        // The caller's return extra, if present, is handed back unchanged with whichever button is
        // pressed.
        val bundle = parseReturnExtra(args)
        
        // A button is added only when its label is non-null, so a factory leaves a button out by
        // passing null.
        if (positive != null) {
            builder.setPositiveButton(positive) { _, _ ->
                if (listener != null) {
                    listener.onDialogResult(id, RESULT_POSITIVE, bundle)
                }
            }
        }

        if (neutral != null) {
            builder.setNeutralButton(neutral) { _, _ ->
                if (listener != null) {
                    listener.onDialogResult(id, RESULT_NEUTRAL, bundle)
                }
            }
        }

        if (negative != null) {
            builder.setNegativeButton(negative) { _, _ ->
                if (listener != null) {
                    listener.onDialogResult(id, RESULT_NEGATIVE, bundle)
                }
            }
        }
        // This controls cancelling with the back key. A missing KEY_CANCELABLE reads as false.
        builder.setCancelable(cancelable)

        return builder
    }

    /**
     * With a retained instance, clearing the dismiss message stops the dialog from reporting a
     * dismiss while its view is torn down on a configuration change. The fragment therefore
     * survives and shows the dialog again. This must run before super, which dismisses the dialog.
     */
    override fun onDestroyView() {
        dialog?.takeIf { retainInstance }?.apply { setDismissMessage(null) }
        super.onDestroyView()
    }

    /**
     * The tag depends only on the dialog id, so any dialog already added with the same id blocks
     * this one, even if its contents differ. Progress dialogs are committed synchronously so that
     * a dismissIfShowing called right afterwards finds them by tag. Both commits allow state loss,
     * so a call made after state is saved still goes ahead.
     */
    fun showIfNotShowing(fm: FragmentManager) {
        // If the fragment has no arguments, nothing is shown.
        arguments?.apply {
            val tag = createTag(getInt(KEY_ID))
            if (fm.findFragmentByTag(tag) != null) {
                return
            }
            if (getBoolean(KEY_IS_PROGRESS)) {
                fm.beginTransaction().add(this@SimpleAlertDialog, tag).commitNowAllowingStateLoss()
            } else {
                fm.beginTransaction().add(this@SimpleAlertDialog, tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Removes whichever fragment currently holds this id's tag, which may be a different instance
     * from this one, and uses that fragment's own manager to do it. Nothing happens if no such
     * fragment is attached or if there are no arguments.
     */
    fun dismissIfShowing(fm: FragmentManager) {
        arguments?.let {
            val tag = createTag(it.getInt(KEY_ID))
            val fragmentByTag = fm.findFragmentByTag(tag)
            if (fragmentByTag != null) {
                fragmentByTag.parentFragmentManager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * For example, id 7 gives "simple_dialog_7". askOtp also uses this tag to find an older OTP
     * dialog.
     */
    private fun createTag(id: Int): String {
        return "simple_dialog_$id"
    }

    /**
     * Only the activity is asked, so a parent fragment that implements Listener is never found.
     */
    private fun getListener(activity: Activity): Listener? {
        return if (activity is Listener)
            activity
        else
            null
    }

    /**
     * Returns null when the key is absent, and the buttons then report a null extra.
     */
    private fun parseReturnExtra(source: Bundle): Bundle? {
        return if (source.containsKey(EXTRA_RETURN_EXTRA)) {
            source.getBundle(EXTRA_RETURN_EXTRA)
        } else null
    }

    /**
     * Called when the dialog is cancelled with the back key or an outside touch, not when a button
     * is pressed. It reports RESULT_CANCEL with no extra. The activity may already be null here,
     * which is why the lookup is null-safe instead of using requireActivity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        val arg = requireArguments()
        val id = arg.getInt(KEY_ID)
        val listener = activity?.let { getListener(it) }
        if (listener != null) {
            listener.onDialogResult(id, RESULT_CANCEL, null)
        }
    }

    /**
     * Starts from the shared builder for the title, message and negative button, then replaces the
     * positive button so it returns the typed code and the trust-device checkbox state. On first
     * creation any preset text is selected, so typing replaces it. After recreation the saved text
     * and selection take precedence.
     */
    private fun onCreateOtpDialog(prev: Bundle?, args: Bundle): Dialog {
        val builder: AlertDialog.Builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val input: String? = args.getString(KEY_INPUT_TEXT, null)
        val positive: String? = args.getString(KEY_POSITIVE)
        val maxLen: Int = args.getInt(KEY_MAX_LEN)
        val listener: Listener? = getListener(requireActivity())
        val viewBinding = DialogEnterOtpBinding.inflate(requireActivity().layoutInflater, null, false)
        etInput = viewBinding.otp.apply {
            this?.let {
                if (input != null && input.isNotEmpty()) {
                    it.setText(input)
                }

                if (prev == null) {
                    if (input != null && input.isNotEmpty()) {
                        it.setSelection(0, input.length)
                    }
                } else {
                    setText(prev.getString(STATE_INPUT_TEXT))
                    setSelection(prev.getInt(STATE_SEL_START), prev.getInt(STATE_SEL_END))
                }

                // Limit the OTP length.
                it.filters = arrayOf(InputFilter.LengthFilter(maxLen))
            }
        }

        // Each click copies the checkbox state into this local. The positive-button lambda
        // captures it and runs later, so it sees the latest value.
        var trustChecked: Boolean = viewBinding.cbTrustDevice.isChecked

        viewBinding.cbTrustDevice.setOnClickListener {
            trustChecked = viewBinding.cbTrustDevice.isChecked
        }

        // Replacing the positive button drops the shared builder's version, so the return extra is
        // not sent. The result bundle holds the trust flag and the code text instead.
        builder.setPositiveButton(positive) { _, _ ->
            listener?.onDialogResult(id, RESULT_POSITIVE, Bundle().apply {
                putBoolean(EXTRA_OTP_TRUST_DEVICE, trustChecked)
                putString(EXTRA_INPUT_TEXT, etInput?.text.toString())
            })
        }
        return getInputDialog(builder, prev, viewBinding.root)
    }

    /**
     * Reads the preset size as a Long from KEY_INPUT_TEXT, where the file-size factory stores it
     * as a Long. A size of 0 or less leaves the field empty. The watcher and the length filter
     * together keep the value at or below INPUT_FILE_SIZE_MAX_VALUE.
     */
    private fun onCreateFileSizeDialog(prev: Bundle?, args: Bundle): Dialog {
        val builder: AlertDialog.Builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val positive: String? = args.getString(KEY_POSITIVE)
        val size: Long = args.getLong(KEY_INPUT_TEXT)
        val listener: Listener? = getListener(requireActivity())

        val viewBinding = DialogEnterFileSizeBinding.inflate(requireActivity().layoutInflater, null, false)

        etInput = viewBinding.fileSize.apply {
            if (size > 0) {
                this?.setText(size.toString())
            }

            this?.let {
                if (prev == null) {
                    if (!TextUtils.isEmpty(it.text)) {
                        it.setSelection(0, it.text.length)
                    }
                } else {
                    setText(prev.getString(STATE_INPUT_TEXT))
                    setSelection(prev.getInt(STATE_SEL_START), prev.getInt(STATE_SEL_END))
                }

                // "3000" has 4 characters, so the filter allows up to four digits, and the watcher
                // handles values from 3001 to 9999.
                val maxLength = INPUT_FILE_SIZE_MAX_VALUE.toString().length
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Clamp the entered size to the allowed maximum.
                        val value = s?.toString()?.toLongOrNull() ?: return
                        // For example, typing 3500 replaces the text with "3000" and puts the
                        // cursor after it at position 4. setText runs this watcher again, but 3000
                        // is not above the limit, so it stops there. Text that is not a number,
                        // such as an empty field, returns early.
                        if (value > INPUT_FILE_SIZE_MAX_VALUE) {
                            val maxText = INPUT_FILE_SIZE_MAX_VALUE.toString()
                            it.setText(maxText)
                            it.setSelection(maxText.length.coerceAtMost(maxLength))
                        }
                    }
                })
                // Focus goes to this field so the keyboard that getInputDialog asks for types into
                // it.
                it.requestFocus()

                // Set filter length for max value input.
                it.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        // Sends the raw field text under EXTRA_FILE_SIZE, not a parsed number.
        builder.setPositiveButton(positive) { _, _ ->
            listener?.onDialogResult(id, RESULT_POSITIVE, Bundle().apply {
                putString(EXTRA_FILE_SIZE, etInput?.text.toString())
            })
        }

        return getInputDialog(builder, prev, viewBinding.root)
    }

    /**
     * Used for both plain text and password entry. A password dialog differs only in its input
     * type, masking, the show-password row, and results that are not trimmed. A KEY_MAX_LEN of 0
     * or less means no length filter.
     */
    private fun onCreateInputDialog(prev: Bundle?, args: Bundle): Dialog {
        val builder: AlertDialog.Builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val hint: String? = args.getString(KEY_INPUT_HINT)
        val input: String? = args.getString(KEY_INPUT_TEXT, null)
        val positive: String? = args.getString(KEY_POSITIVE)
        val maxLen: Int = args.getInt(KEY_MAX_LEN, 0)
        val isInputPassword = args.getInt(KEY_INPUT_TYPE, 0) == INPUT_TYPE_PASSWORD
        val listener: Listener? = getListener(requireActivity())

        val viewBinding = TextInputLayoutBinding.inflate(requireActivity().layoutInflater, null, false)

        etInput = viewBinding.nameEditText.apply {
            this?.let {
                it.requestFocus()
                if (input != null && input.isNotEmpty()) {
                    it.setText(input)
                }

                if (prev == null) {
                    if (input != null && input.isNotEmpty()) {
                        it.setSelection(0, input.length)
                    }
                } else {
                    setText(prev.getString(STATE_INPUT_TEXT))
                    setSelection(prev.getInt(STATE_SEL_START), prev.getInt(STATE_SEL_END))
                }
                if (maxLen > 0) {
                    it.filters = arrayOf(InputFilter.LengthFilter(maxLen))
                }
                // Both the input type and the transformation method are set, so the text is masked
                // from the start.
                if (isInputPassword) {
                    it.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }

        viewBinding.showPasswordContainer.visibility = isInputPassword.toVisibility()

        // Changing inputType can move the cursor, so the selection start is saved first and put
        // back. Any selected range collapses to its start.
        viewBinding.cbShowPassword.setOnClickListener {
            etInput?.let {
                val selection: Int = it.selectionStart
                it.inputType = if (viewBinding.cbShowPassword.isChecked) {
                    InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                it.setSelection(selection)
            }
        }

        // getExtraText trims plain text. If nothing is left after trimming, the hint is sent
        // instead.
        builder.setPositiveButton(positive) { _, _ ->
            listener?.onDialogResult(id, RESULT_POSITIVE, Bundle().apply {
                val extraInput = getExtraText(isInputPassword)
                val extraInputText = if (extraInput.isNullOrEmpty()) hint else extraInput
                putString(EXTRA_INPUT_TEXT, extraInputText)
            })
        }
        return getInputDialog(builder, prev, viewBinding.root, isInputPassword)
    }

    /**
     * Finishes each input dialog by putting the custom layout on the created dialog. It asks for
     * the keyboard only on first creation, so a restored dialog keeps whatever keyboard state it
     * had. It also keeps the positive button enabled only while getExtraText is non-empty. It must
     * be called after etInput is set.
     */
    private fun getInputDialog(
        builder: AlertDialog.Builder,
        prev: Bundle?,
        inputLayout: View,
        isInputPassword: Boolean = false
    ): Dialog {
        return builder.create().apply {
            setView(inputLayout)
            if (prev == null) {
                showKeyboard(window!!)
            } else {
                keepKeyboardState(window!!)
            }

            // For plain text, a field holding only spaces leaves the button disabled, because
            // getExtraText trims it to nothing. For a password, spaces count as input.
            etInput?.addTextChangedListener(afterTextChanged = {
                // Enable the positive button only when there is input.
                getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !getExtraText(isInputPassword).isNullOrEmpty()
            })
            // Buttons exist only once the dialog is shown, so the starting state is set here. The
            // text listener above uses a safe call because getButton returns null before that
            // point.
            setOnShowListener {
                val button = getButton(AlertDialog.BUTTON_POSITIVE)
                val extraInput = getExtraText(isInputPassword)
                button.isEnabled = !extraInput.isNullOrEmpty()
            }
        }
    }

    // Returns the input text, trimmed of surrounding whitespace unless it is a password.
    fun getExtraText(isInputPassword: Boolean): String? {
        // Worked example of the trim: for "  ab ", st moves from 0 to 2 at 'a', then et moves from
        // 4 down to 3 at 'b' and stops, giving "ab". Any character at or below ' ' counts as
        // blank, including control characters. Empty text gives et = -1 and skips the loop;
        // all-blank text ends with st past et. Both return "".
        val originInputText = etInput?.text.toString()
        return if (isInputPassword) {
            originInputText
        } else {
            var st: Int? = 0
            var et: Int? = originInputText.length - 1
            var sFound = false
            while (st!! <= et!!) {
                // Until the first kept character is found, the check looks at st; after that it
                // looks at et.
                val shouldTrim = originInputText[if (!sFound) st else et] <= ' '
                if (!sFound) {
                    if (!shouldTrim) {
                        sFound = true
                    } else {
                        st++
                    }
                } else if (!shouldTrim) {
                    break
                } else {
                    et--
                }
            }
            originInputText.subSequence(st, et + 1).toString()
        }
    }

    /**
     * The condition text goes into the custom layout, not the builder message. The dialog
     * therefore shows the title, the conditions and one button that reports a null extra.
     */
    private fun onCreateFreezeAlbumDialog(args: Bundle): Dialog {
        val builder: AlertDialog.Builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val conditionMessage: String? = args.getString(KEY_CONDITION_MESSAGE)
        val positive: String? = args.getString(KEY_POSITIVE)
        val viewBinding = DialogFreezeAlbumLayoutBinding.inflate(requireActivity().layoutInflater, null, false)
        viewBinding.tvConditions.text = conditionMessage

        builder.setPositiveButton(positive) { _, _ ->
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_POSITIVE, null)
        }
        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * The title, message and OK label come from resources and replace what the shared builder set.
     * OK hands back the album bundle that the factory stored. Because args hold no KEY_CANCELABLE,
     * the builder is not cancelable.
     */
    private fun onCreateAlbumNotYetSharedDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
            .setTitle(R.string.str_album_not_yet_shared_title)
            .setMessage(R.string.str_album_not_yet_shared_message)

        val id = args.getInt(KEY_ID)
        builder.setPositiveButton(R.string.str_ok) { _, _ ->
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_POSITIVE, args.getBundle(EXTRA_ALBUM_INFO))
        }

        return builder.create()
    }

    /**
     * The factory sets no positive label. Tapping either row reports that row's mode value as
     * RESULT_POSITIVE immediately and closes the dialog. The current mode decides which radio
     * button starts checked. The !! is safe because onCreateDialog routes here only when the value
     * is non-null.
     */
    private fun onCreateDeviceConversionDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id = args.getInt(KEY_ID)
        val conversion: String? = args.getString(KEY_DEVICE_CONVERSION, null)

        val viewBinding = DialogDeviceConversionBinding.inflate(requireActivity().layoutInflater, null, false)
        viewBinding.rbOffContainer.setOnClickListener {
            setupDeviceConversionResult(id, PreferenceManager.DeviceConversionMode.OFF.value)
        }
        viewBinding.rbOnContainer.setOnClickListener {
            setupDeviceConversionResult(id, PreferenceManager.DeviceConversionMode.ON.value)
        }

        viewBinding.root.findViewById<RadioButton>(getConversionRbId(conversion!!))?.isChecked = true

        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * The positive button reports whether do-not-show-again is ticked. The neutral button, whose
     * label comes from resources, reports RESULT_NEUTRAL with no extra.
     */
    private fun onCreateIllegalCertDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val positive: String? = args.getString(KEY_POSITIVE)

        val viewBinding = ViewDialogDontShowAgainBinding.inflate(requireActivity().layoutInflater, null, false)
        // Each click copies the checkbox value into this local, so the button lambda, which runs
        // later, reads the latest state.
        var dontShowAgain: Boolean = viewBinding.cbDontShowAgain.isChecked
        viewBinding.cbDontShowAgain.setOnClickListener {
            dontShowAgain = viewBinding.cbDontShowAgain.isChecked
        }
        builder.setPositiveButton(positive) { _, _ ->
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_DONT_SHOW_AGAIN, dontShowAgain)
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_POSITIVE, bundle)
        }
        builder.setNeutralButton(requireActivity().getString(R.string.str_go_to_setting_page)) { _, _ ->
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_NEUTRAL, null)
        }
        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Offers backup rules as radio rows, with from-now checked at the start. The result is the
     * chosen PBChooseSourceManager.BackupRule ordinal under "backup_rule", the same string as
     * EXTRA_BACKUP_RULE, so a listener can read it with either constant. Reordering that enum
     * changes the numbers sent.
     */
    private fun onCreateBackupRuleDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val folderAbleToResume = args.getBoolean(KEY_FOLDER_ABLE_TO_RESUME)

        val viewBinding =
            DialogBackupRuleBinding.inflate(requireActivity().layoutInflater, null, false)

        viewBinding.rgBackupRule.check(R.id.rb_from_now) // default
        // Each row container forwards taps to its radio button, so the whole row is clickable.
        viewBinding.rbBackupRuleAllContainer.setOnClickListener { viewBinding.rbBackupRuleAll.performClick() }
        viewBinding.rbFromNowContainer.setOnClickListener { viewBinding.rbFromNow.performClick() }
        viewBinding.rbBackupRuleResumeContainer.setOnClickListener { viewBinding.rbBackupRuleResume.performClick() }

        // The resume row is shown only when the folder can resume. While it is hidden it cannot be
        // checked, so only ALL or NOW come back.
        viewBinding.rbBackupRuleResumeContainer.visibility = when {
            folderAbleToResume -> View.VISIBLE
            else -> View.GONE
        }

        builder.setPositiveButton(requireActivity().getString(R.string.str_ok)) { _, _ ->
            val bundle = Bundle()

            // Any other id, including -1 for no selection, maps to NOW.
            val backupRule = when (viewBinding.rgBackupRule.checkedRadioButtonId) {
                R.id.rb_backup_rule_all -> {
                    PBChooseSourceManager.BackupRule.ALL
                }
                R.id.rb_backup_rule_resume -> {
                    PBChooseSourceManager.BackupRule.RESUME
                }
                else -> {
                    PBChooseSourceManager.BackupRule.NOW
                }
            }

            bundle.putInt(KEY_BACKUP_RULE, backupRule.ordinal)
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_POSITIVE, bundle)
        }

        builder.setNegativeButton(requireActivity().getString(R.string.str_cancel)) { _, _ ->
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_NEGATIVE, null)
        }

        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Works like the certificate dialog's checkbox, but its negative button has an empty handler,
     * so pressing it only closes the dialog and does not call the listener.
     */
    private fun onCreateFreeUpSelectionChangedDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val id: Int = args.getInt(KEY_ID)
        val positive: String? = args.getString(KEY_POSITIVE)
        val negative: String? = args.getString(KEY_NEGATIVE)

        val viewBinding = ViewDialogDontShowAgainBinding.inflate(requireActivity().layoutInflater, null, false)
        var dontShowAgain: Boolean = viewBinding.cbDontShowAgain.isChecked
        viewBinding.cbDontShowAgain.setOnClickListener {
            dontShowAgain = viewBinding.cbDontShowAgain.isChecked
        }
        builder.setPositiveButton(positive) { _, _ ->
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_DONT_SHOW_AGAIN, dontShowAgain)
            val listener = getListener(requireActivity())
            listener?.onDialogResult(id, RESULT_POSITIVE, bundle)
        }

        builder.setNegativeButton(negative) { _, _ ->
        }

        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Reports the result first, then removes the fragment by its id tag. The removal commits
     * asynchronously and allows state loss.
     */
    private fun setupDeviceConversionResult(id: Int, value: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_DEVICE_CONVERSION_VALUE, value)

        val activity: Activity = requireActivity()
        val listener: Listener? = getListener(activity)
        listener?.onDialogResult(id, RESULT_POSITIVE, bundle)
        dismissIfShowing(requireActivity().supportFragmentManager)
    }

    /**
     * Shows four quota sizes from the BSQuotaVo stored in args. If that value is missing or has
     * another type, a default BSQuotaVo is shown. Of the labels, only the positive one is set by
     * the factory.
     */
    private fun onCreateDeviceStorageDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)

        val viewBinding = BeeDialogStorageDetailBinding.inflate(requireActivity().layoutInflater, null, false)
        val bsQuotaVo = args.getSerializable(EXTRA_BEESTAION_QUOTA)  as? BSQuotaVo ?: BSQuotaVo()
        viewBinding.totalStorage.text = BSQuotaHelper.getFileSizeStringWithThreeDigits(bsQuotaVo.deviceStorage)

        viewBinding.usedByMe.text = BSQuotaHelper.getFileSizeStringWithThreeDigits(bsQuotaVo.personalUsed)
        viewBinding.totalUsed.text = BSQuotaHelper.getFileSizeStringWithThreeDigits(bsQuotaVo.deviceUsed)

        viewBinding.storageAvailable.text = BSQuotaHelper.getFileSizeStringWithThreeDigits(bsQuotaVo.deviceFree)

        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Turns the first occurrence of the more text inside the message into a link to the configured
     * busy-help URL. For example, message "Device busy. Learn more" with more "Learn more" gives
     * start 13 and end 23. If more is not found, plain text is shown. If message or more is null,
     * the layout keeps its own text and the builder keeps its message.
     */
    private fun onCreateDeviceBusyDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val viewBinding = BeeDialogDeviceBusyBinding.inflate(requireActivity().layoutInflater, null, false)
        val more: String? = args.getString(KEY_MORE)
        val message: String? = args.getString(KEY_MESSAGE)
        if (message != null && more != null) {
            val spannableMessage: Spannable = SpannableString(message)
            val start = spannableMessage.indexOf(more)
            if (start >= 0) {
                spannableMessage.setSpan(
                    URLSpan(BSAuthManager.getConfiguration().kbBSMBusyUrl),
                    start,
                    (start + more.length),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            viewBinding.message.text = spannableMessage
            viewBinding.message.movementMethod = LinkMovementMethod.getInstance()

            // Clearing the builder's message stops the text from appearing twice, once above the
            // custom view and once inside it.
            builder.setMessage(null)
        }
        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Same as the device-busy dialog and uses the same layout, but the link goes to the configured
     * verification URL.
     */
    private fun onCreateAccountRealNameVerifyDialog(args: Bundle): Dialog {
        val builder = getPositiveNegativeDialogBuilder(requireActivity(), args)
        val viewBinding = BeeDialogDeviceBusyBinding.inflate(requireActivity().layoutInflater, null, false)
        val more: String? = args.getString(KEY_MORE)
        val message: String? = args.getString(KEY_MESSAGE)
        if (message != null && more != null) {
            val spannableMessage: Spannable = SpannableString(message)
            val start = spannableMessage.indexOf(more)
            if (start >= 0) {
                spannableMessage.setSpan(
                    URLSpan(BSAuthManager.getConfiguration().kbVerifyCNUrl),
                    start,
                    (start + more.length),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            viewBinding.message.text = spannableMessage
            viewBinding.message.movementMethod = LinkMovementMethod.getInstance()

            builder.setMessage(null)
        }
        return builder.create().apply {
            setView(viewBinding.root)
        }
    }

    /**
     * Any value other than OFF's, including an unknown one, selects rb_on.
     */
    private fun getConversionRbId(value: String) = if (value == PreferenceManager.DeviceConversionMode.OFF.value) {
        R.id.rb_off
    } else {
        R.id.rb_on
    }

    private fun showKeyboard(window: Window) {
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun keepKeyboardState(window: Window) {
        // Used after recreation, so the keyboard stays open or closed as it was.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
    }

    /**
     * Each factory sets a kind flag or input type that onCreateDialog tests, plus KEY_ID, which
     * also forms the fragment tag.
     */
    companion object {
        const val KEY_ID = "id"
        const val KEY_ICON = "icon"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_HAS_LEARN_MORE = "has_learn_more"
        const val KEY_URL = "url"
        const val KEY_URL_LABEL = "url_label"
        const val KEY_POSITIVE = "positive"
        const val KEY_NEUTRAL = "neutral"
        const val KEY_NEGATIVE = "negative"
        const val KEY_CANCELABLE = "cancelable"
        const val KEY_ITEMS = "items"
        private const val KEY_IS_PROGRESS = "is_progress"
        private const val KEY_IS_FREEZE_ALBUM = "is_freeze_album"
        private const val KEY_IS_NOT_YET_SHARED_ALBUM = "is_not_yet_shared_album"
        const val KEY_SHARE_ROLE = "share_role"
        private const val KEY_DEVICE_CONVERSION = "device_conversion"
        private const val KEY_CONDITION_MESSAGE = "condition_message"
        private const val KEY_DEVICE_STORAGE = "device_storage"
        private const val KEY_DEVICE_BUSY = "device_busy"
        private const val KEY_ACCOUNT_REAL_NAME_VERIFY = "account_real_name_verify"
        const val KEY_MORE = "more"
        const val KEY_INPUT_HINT = "hint"
        /**
         * Holds a String for text, password and OTP dialogs but a Long for the file-size dialog,
         * so the reader must use the matching getter.
         */
        const val KEY_INPUT_TEXT = "input"
        const val KEY_MAX_LEN = "max_len"
        private const val KEY_BACKUP_RULE = "backup_rule"
        private const val KEY_ILLEGAL_CERTIFICATION = "illegal_certification"
        private const val KEY_FREE_UP_SELECTION_CHANGED = "free_up_selection_changed"

        private const val KEY_FOLDER_ABLE_TO_RESUME = "folder_able_to_resume"

        /**
         * These keys go into savedInstanceState only, never into the arguments.
         */
        private const val STATE_INPUT_TEXT = "state_input"
        private const val STATE_SEL_START = "sel_start"
        private const val STATE_SEL_END = "sel_end"

        /**
         * Item dialogs report a zero or larger index instead, so these negative codes never clash
         * with item results.
         */
        const val RESULT_POSITIVE = -1
        const val RESULT_NEGATIVE = -2
        const val RESULT_CANCEL = -3
        const val RESULT_NEUTRAL = -4

        private const val KEY_INPUT_TYPE = "input_type"
        /**
         * Stored under KEY_INPUT_TYPE. A value of 0 or a missing key means plain text input or no
         * input at all.
         */
        const val INPUT_TYPE_PASSWORD = 1
        const val INPUT_TYPE_OTP = 2
        const val INPUT_TYPE_FILE_SIZE = 3
        const val EXTRA_DEVICE_CONVERSION_VALUE = "device_conversion_value"

        /**
         * Upper limit for the file-size field. Its digit count also sets the field's length
         * filter.
         */
        const val INPUT_FILE_SIZE_MAX_VALUE = 3_000
        const val EXTRA_INPUT_TEXT = "extra_input"
        const val EXTRA_FILE_SIZE = "file_size"
        const val EXTRA_RETURN_EXTRA = "return_extra"
        const val EXTRA_ALBUM_INFO = "album_info"
        const val EXTRA_BEESTAION_QUOTA = "beestaion_quota"
        /**
         * Same string as KEY_BACKUP_RULE, the key the backup-rule dialog uses to write its result.
         */
        const val EXTRA_BACKUP_RULE = "backup_rule"
        const val EXTRA_DONT_SHOW_AGAIN = "dont_show_again"
        const val EXTRA_OTP_TRUST_DEVICE = "otp_trust_device"

        /**
         * Base for the input factories, which add keys to the arguments it returns. cancelable
         * goes both into args, where it controls the back key and outside touch, and into
         * isCancelable.
         */
        fun createPositiveNegativeDialog(
            id: Int,
            icon: Int,
            title: String?,
            message: String?,
            positive: String?,
            negative: String?,
            cancelable: Boolean
        ): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putInt(KEY_ICON, icon)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putString(KEY_NEGATIVE, negative)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = cancelable
            }
        }

        /**
         * Passes a null neutral label, so there is no neutral button.
         */
        fun createPositiveNegativeDialogWithLearnMore(
            id: Int,
            icon: Int,
            title: String?,
            message: String,
            url: String,
            urlLabel: String,
            positive: String?,
            negative: String?,
            cancelable: Boolean
        ) = createPositiveNegativeDialogWithLearnMore(
            id, icon, title, message, url, urlLabel,
            positive, null, negative, cancelable
        )

        /**
         * Sets KEY_HAS_LEARN_MORE. The clickable text appears only if message, url and urlLabel
         * are all non-empty.
         */
        fun createPositiveNegativeDialogWithLearnMore(
            id: Int,
            icon: Int,
            title: String?,
            message: String,
            url: String,
            urlLabel: String,
            positive: String?,
            neutral: String?,
            negative: String?,
            cancelable: Boolean
        ) = SimpleAlertDialog().apply {
            arguments = bundleOf(
                KEY_ID to id,
                KEY_ICON to icon,
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_HAS_LEARN_MORE to true,
                KEY_URL to url,
                KEY_URL_LABEL to urlLabel,
                KEY_POSITIVE to positive,
                KEY_NEUTRAL to neutral,
                KEY_NEGATIVE to negative,
                KEY_CANCELABLE to cancelable
            )
            retainInstance = true
            isCancelable = cancelable
        }

        /**
         * items is an array resource id, which is passed to setItems.
         */
        fun createItemsDialog(id: Int, items: Int, cancelable: Boolean): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putInt(KEY_ITEMS, items)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = cancelable
            }
        }

        /**
         * Always stores cancelable true, whatever the base call receives. A null text leaves the
         * field empty. onCreateDialog picks the input layout only when the stored hint is
         * non-null.
         */
        fun createInputDialog(
            id: Int,
            title: String?,
            message: String?,
            text: String?,
            hint: String?,
            maxLength: Int,
            positive: String,
            negative: String
        ): SimpleAlertDialog {
            val dialog = createPositiveNegativeDialog(id, 0, title, message, positive, negative, true)
            val arg = dialog.arguments

            arg?.let {
                if (text != null) {
                    arg.putString(KEY_INPUT_TEXT, text)
                }
                arg.putString(KEY_INPUT_HINT, hint)
                arg.putInt(KEY_MAX_LEN, maxLength)
                arg.putBoolean(KEY_CANCELABLE, true)
            }

            dialog.retainInstance = true
            return dialog
        }

        /**
         * Same as createInputDialog with INPUT_TYPE_PASSWORD added, which masks the text and keeps
         * the result untrimmed.
         */
        fun createInputPasswordDialog(
            id: Int,
            title: String?,
            message: String?,
            password: String?,
            hint: String?,
            maxLength: Int,
            positive: String,
            negative: String
        ): SimpleAlertDialog {
            val dialog = createPositiveNegativeDialog(id, 0, title, message, positive, negative, true)
            val arg = dialog.arguments

            arg?.let {
                if (password != null) {
                    arg.putString(KEY_INPUT_TEXT, password)
                }
                arg.putString(KEY_INPUT_HINT, hint)
                arg.putInt(KEY_MAX_LEN, maxLength)
                arg.putBoolean(KEY_CANCELABLE, true)
                arg.putInt(KEY_INPUT_TYPE, INPUT_TYPE_PASSWORD)
            }

            dialog.retainInstance = true
            return dialog
        }

        /**
         * Error code 404 switches the title and action text to the incorrect-code strings. Any
         * other code uses the code-required strings. The code field is limited to 6 characters.
         */
        fun askOtp(context: Context, fm: FragmentManager, dialogId: Int, errorCode: Int) {
            val invalidOTP = errorCode == 404
            val actionTextRes =
                if (invalidOTP) R.string.error__login__otp_incorrect__action else R.string.error__login__otp_required__action
            val title =
                context.getString(if (invalidOTP) R.string.error__login__otp_incorrect else R.string.error__login__otp_required)
            val message = context.getString(actionTextRes)
            val hint = context.getString(R.string.otp_code)
            val positive = context.getString(R.string.str_ok)
            val negative = context.getString(R.string.str_cancel)
            val simpleAlertDialog =
                createInputOtpDialog(dialogId, title, message, hint, 6, positive, negative)
            // A new ask replaces the one still attached, e.g. the dialog whose code was refused.
            fm.executePendingTransactions()
            // Pending adds run first, so an OTP dialog still queued is found. Removing it
            // synchronously frees the tag, so showIfNotShowing adds the new dialog instead of
            // returning early.
            fm.findFragmentByTag(simpleAlertDialog.createTag(dialogId))?.let { fm.beginTransaction().remove(it).commitNowAllowingStateLoss() }
            simpleAlertDialog.showIfNotShowing(fm)
        }

        /**
         * Passes false to the base factory, so the fragment's isCancelable is false, while
         * KEY_CANCELABLE is set true for the builder. INPUT_TYPE_OTP makes onCreateDialog choose
         * the OTP layout before the hint check is reached.
         */
        private fun createInputOtpDialog(
            id: Int,
            title: String?,
            message: String?,
            hint: String?,
            maxLength: Int,
            positive: String?,
            negative: String?
        ): SimpleAlertDialog {
            val dialog =
                createPositiveNegativeDialog(id, 0, title, message, positive, negative, false)
            val arg = dialog.arguments

            arg?.let {
                arg.putString(KEY_INPUT_HINT, hint)
                arg.putInt(KEY_MAX_LEN, maxLength)
                arg.putBoolean(KEY_CANCELABLE, true)
                arg.putInt(KEY_INPUT_TYPE, INPUT_TYPE_OTP)
            }

            dialog.retainInstance = true
            return dialog
        }

        /**
         * The default size is stored as a Long under KEY_INPUT_TEXT. A null size becomes 0, which
         * shows an empty field. No hint is set, so the input type alone selects this dialog.
         */
        fun createInputFileSizeDialog(
            id: Int,
            title: String?,
            defaultSize: Long?,
            positive: String,
            negative: String
        ): SimpleAlertDialog {
            val dialog = createPositiveNegativeDialog(id, 0, title, null, positive, negative, true)
            val arg = dialog.arguments

            arg?.let {
                arg.putLong(KEY_INPUT_TEXT, defaultSize ?: 0L)
                arg.putBoolean(KEY_CANCELABLE, true)
                arg.putInt(KEY_INPUT_TYPE, INPUT_TYPE_FILE_SIZE)
            }

            dialog.retainInstance = true
            return dialog
        }

        /**
         * With the default of true, the back key can close the dialog; outside touches never do.
         */
        fun createProgressDialog(id: Int, message: String, cancelable: Boolean = true): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putBoolean(KEY_IS_PROGRESS, true)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = cancelable
            }
        }

        /**
         * message is stored under KEY_CONDITION_MESSAGE and shown in the custom layout. The dialog
         * cannot be cancelled.
         */
        fun createFreezeAlbumDialog(
            id: Int,
            title: String,
            message: String,
            positive: String
        ): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putBoolean(KEY_IS_FREEZE_ALBUM, true)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_CONDITION_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = false
            }
        }

        /**
         * extra comes back unchanged with RESULT_POSITIVE when OK is pressed. A null extra gives a
         * null result bundle.
         */
        fun getAlbumNotYetSharedDialog(id: Int, extra: Bundle?): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putBoolean(KEY_IS_NOT_YET_SHARED_ALBUM, true)
            bundle.putBundle(EXTRA_ALBUM_INFO, extra)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = false
            }
        }

        /**
         * Stores the mode's value string. The matching radio button starts checked, and tapping a
         * row reports the newly chosen value.
         */
        fun createDeviceConversionDialog(
            id: Int,
            title: String,
            deviceConversionMode: PreferenceManager.DeviceConversionMode,
            negative: String
        ): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_DEVICE_CONVERSION, deviceConversionMode.value)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_NEGATIVE, negative)
            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * The neutral button is added by onCreateIllegalCertDialog, not stored here.
         */
        fun createCertIllegalDialog(id: Int, title: String, message: String, positive: String): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_ILLEGAL_CERTIFICATION, true)
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * folderAbleToResume decides whether the resume row is shown.
         */
        fun createBackupRuleDialog(id: Int, folderAbleToResume: Boolean): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_BACKUP_RULE, true)
            bundle.putInt(KEY_ID, id)
            bundle.putBoolean(KEY_FOLDER_ABLE_TO_RESUME, folderAbleToResume)
            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * The positive button also returns the do-not-show-again checkbox state.
         */
        fun createFreeUpSelectionChangedDialog(id: Int, title: String, message: String, positive: String, negative: String): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_FREE_UP_SELECTION_CHANGED, true)
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putString(KEY_NEGATIVE, negative)
            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * bsQuotaVo is stored in args as a Serializable.
         */
        fun createDeviceStorageDialog(id: Int, title: String, positive: String, bsQuotaVo: BSQuotaVo): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_DEVICE_STORAGE, true)
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putSerializable(EXTRA_BEESTAION_QUOTA, bsQuotaVo)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * more must appear inside message to become a link.
         */
        fun createDeviceBusyDialog(id: Int, title: String, message: String, positive: String, more: String): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_DEVICE_BUSY, true)
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putString(KEY_MORE, more)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = true
            }
        }

        /**
         * Not cancelable, unlike the device-busy dialog.
         */
        fun createAccountRealNameVerifyDialog(id: Int, title: String, message: String, positive: String, more: String): SimpleAlertDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_ACCOUNT_REAL_NAME_VERIFY, true)
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE, positive)
            bundle.putString(KEY_MORE, more)

            return SimpleAlertDialog().apply {
                arguments = bundle
                retainInstance = true
                isCancelable = false
            }
        }
    }
}
