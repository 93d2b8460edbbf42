package com.zalvono.projectkailash.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvono.projectkailash.databinding.ItemSheetMainBinding

/**
 * The bottom sheet menu. It lists the visible items of a menu, either one handed over with
 * [setMenuItemList] (the activity's bottom sheet options) or one inflated from the resource given
 * to [getCheckableInstance], where one item carries a check mark. A tap goes to the host's
 * [CallBack] and closes the sheet.
 */
class MainDialogFragment : BottomSheetDialogFragment() {

    interface CallBack {
        /**
         * [menuId] is the menu resource the sheet was built from, or 0 for a handed-over menu.
         */
        fun onItemClick(menuId: Int, menuItem: MenuItem, fromSelectionMode: Boolean)

        fun onSheetDismiss() {
        }
    }

    private var menu: Menu? = null
    private val itemVisibility = HashMap<Int, Boolean>()

    /**
     * Shows or hides one item of the sheet; may be called before the sheet is shown.
     */
    fun setItemVisibility(itemId: Int, visible: Boolean) {
        itemVisibility[itemId] = visible
        menu?.findItem(itemId)?.isVisible = visible
    }

    fun setMenuItemList(menu: Menu?) {
        this.menu = menu
    }

    private val menuRes: Int
        get() = arguments?.getInt(KEY_MENU_RES) ?: 0

    private val checkedItemId: Int
        get() = arguments?.getInt(KEY_CHECKED_ITEM_ID, View.NO_ID) ?: View.NO_ID

    private val fromSelectionMode: Boolean
        get() = arguments?.getBoolean(KEY_FROM_SELECTION_MODE) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (menu == null && menuRes != 0) {
            menu = inflateMenu(requireContext(), menuRes)
            itemVisibility.forEach { (itemId, visible) -> menu?.findItem(itemId)?.isVisible = visible }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val menu = menu
        if (menu == null) {
            // A handed-over menu is not kept across recreation, so the sheet closes instead of
            // showing nothing.
            dismissAllowingStateLoss()
            return list
        }
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (!item.isVisible) continue
            val row = ItemSheetMainBinding.inflate(inflater, list, false)
            row.sheetTitle.text = item.title
            row.sheetDescription.visibility = View.GONE
            val icon = item.icon
            if (icon != null) {
                row.icon.setImageDrawable(icon)
                row.icon.visibility = View.VISIBLE
                row.iconReserved.visibility = View.GONE
            } else {
                row.icon.visibility = View.GONE
                row.iconReserved.visibility = View.GONE
            }
            val checked = item.itemId == checkedItemId || (item.isCheckable && item.isChecked)
            row.sheetCheck.visibility = if (checked) View.VISIBLE else View.GONE
            row.root.isEnabled = item.isEnabled
            row.root.alpha = if (item.isEnabled) 1f else DISABLED_ALPHA
            row.root.setOnClickListener {
                onItemClick(item)
            }
            row.updateVerticalMargin()
            list.addView(row.root)
        }
        return list
    }

    private fun onItemClick(item: MenuItem) {
        val callBack = (parentFragment as? CallBack) ?: (activity as? CallBack)
        callBack?.onItemClick(menuRes, item, fromSelectionMode)
        dismiss()
    }

    override fun onDestroy() {
        (activity as? CallBack)?.onSheetDismiss()
        super.onDestroy()
    }

    @SuppressLint("RestrictedApi")
    private fun inflateMenu(context: Context, menuRes: Int): Menu {
        val menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuRes, menu)
        return menu
    }

    companion object {
        private const val KEY_MENU_RES = "menu_res"
        private const val KEY_CHECKED_ITEM_ID = "checked_item_id"
        private const val KEY_FROM_SELECTION_MODE = "from_selection_mode"
        private const val DISABLED_ALPHA = 0.4f

        /**
         * A sheet of the items of [menuRes], with a check mark on [checkedItemId].
         */
        fun getCheckableInstance(menuRes: Int, checkedItemId: Int): MainDialogFragment {
            return MainDialogFragment().apply {
                arguments = bundleOf(
                    KEY_MENU_RES to menuRes,
                    KEY_CHECKED_ITEM_ID to checkedItemId
                )
            }
        }
    }
}
