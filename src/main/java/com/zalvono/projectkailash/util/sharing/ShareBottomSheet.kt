/*
 * Shows a bottom sheet listing every activity that accepts an ACTION_SEND intent of type
 * text/plain, excluding this app, sorted by label, with a "copy link" row at the top. The text to
 * share travels in the fragment's arguments bundle and is read back whenever an intent or clip is
 * built. The same send intent is used both to find the targets and to launch the chosen one, so
 * every listed row can receive it. Tapping a row either copies the text or starts that activity,
 * then the sheet dismisses itself, and onDismiss() notifies the callback and clears it.
 */
package com.zalvono.projectkailash.util.sharing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode

/**
 * Lists "copy link" and the apps that take plain text, and hands the text to the one tapped.
 * The callback does not survive recreation.
 */
class ShareBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set by the builder after newInstance(). It is notified at share start and on dismissal, then
     * cleared to null.
     */
    var callback: ShareBottomSheetHelper.Callback? = null

    /**
     * Read from the arguments on each access, so the value survives fragment recreation; a missing
     * key yields an empty string rather than null.
     */
    private val shareText: String
        get() = requireArguments().getString(KEY_TEXT).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_share_targets, container, false)
        val list = view.findViewById<RecyclerView>(R.id.share_target_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // The target list is queried once, when the view is created; apps installed while the
        // sheet is open do not appear.
        list.adapter = TargetAdapter(loadTargets(requireContext()))
        return view
    }

    /**
     * The filter drops this app's own activities. The sort lowercases labels first, so "Zeta",
     * "alpha" and "Beta" become alpha, Beta, Zeta, whereas a case-sensitive sort would put Beta
     * and Zeta before alpha.
     */
    private fun loadTargets(context: Context): List<ResolveInfo> {
        val pm = context.packageManager
        return pm.queryIntentActivities(createSendIntent(), 0)
            .filter { it.activityInfo.packageName != context.packageName }
            .sortedBy { it.loadLabel(pm).toString().lowercase() }
    }

    /**
     * Shared by loadTargets() and shareTo(), so the query and the launch use identical action,
     * type and extra.
     */
    private fun createSendIntent(): Intent = Intent(Intent.ACTION_SEND).apply {
        type = NativeShareSheetUtil.MIME_TEXT
        putExtra(Intent.EXTRA_TEXT, shareText)
    }

    /**
     * The text serves as both the clip label and its content. dismissAllowingStateLoss() lets the
     * sheet close even if state was already saved, instead of throwing.
     */
    private fun copyLink() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(shareText, shareText))
        SnackbarHelper.show(getString(R.string.str_share_link_copied))
        dismissAllowingStateLoss()
    }

    /**
     * onShareStart() fires before the launch. Setting the component makes the intent explicit, so
     * the chosen activity opens directly without another chooser.
     */
    private fun shareTo(target: ResolveInfo) {
        callback?.onShareStart()
        val intent = createSendIntent().apply {
            component = ComponentName(target.activityInfo.packageName, target.activityInfo.name)
        }
        requireContext().startActivityAndSkipPassCode(intent)
        dismissAllowingStateLoss()
    }

    /**
     * Runs for every way the sheet closes, including after copyLink() and shareTo(). Clearing the
     * callback stops the sheet from keeping a reference to the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
        callback = null
    }

    /**
     * Rows are shifted by one from the targets list because row 0 is the copy row; with no
     * matching apps, the sheet still shows that single row.
     */
    private inner class TargetAdapter(private val targets: List<ResolveInfo>) :
        RecyclerView.Adapter<TargetViewHolder>() {

        // Position 0 is "copy link".
        override fun getItemCount(): Int = targets.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetViewHolder =
            TargetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_share_target, parent, false))

        /**
         * Holders are recycled, so the icon, label and click listener are set again on every bind.
         */
        override fun onBindViewHolder(holder: TargetViewHolder, position: Int) {
            if (position == 0) {
                holder.icon.setImageResource(android.R.drawable.ic_menu_share)
                holder.label.setText(R.string.str_share_copy_link)
                holder.itemView.setOnClickListener { copyLink() }
                return
            }
            // Undoes the shift for the copy row: position 3 maps to targets[2].
            val target = targets[position - 1]
            val pm = holder.itemView.context.packageManager
            holder.icon.setImageDrawable(target.loadIcon(pm))
            holder.label.text = target.loadLabel(pm)
            holder.itemView.setOnClickListener { shareTo(target) }
        }
    }

    /**
     * Looks up the icon and label views once per holder, not on every bind.
     */
    private class TargetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.share_target_icon)
        val label: TextView = view.findViewById(R.id.share_target_label)
    }

    companion object {
        const val TAG = "share_bottom_sheet"
        private const val KEY_TEXT = "share_text"

        /**
         * Only the text goes into the arguments; the callback is not part of the bundle, which is
         * why it is lost on recreation.
         */
        fun newInstance(text: String): ShareBottomSheet = ShareBottomSheet().apply {
            arguments = Bundle().apply { putString(KEY_TEXT, text) }
        }
    }
}
