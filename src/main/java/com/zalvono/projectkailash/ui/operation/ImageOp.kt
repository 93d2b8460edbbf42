/*
 * Lists the image operations with their title string and menu id, and maps menu clicks or stored
 * ordinals back to an operation, falling back to UNKNOWN.
 */
package com.zalvono.projectkailash.ui.operation

import android.content.Context
import android.view.MenuItem
import androidx.annotation.StringRes
import com.zalvono.projectkailash.R

enum class ImageOp(@StringRes val titleRes: Int, val menuItemId: Int) {
    UNKNOWN(0, 0),
    SHARE(R.string.str_share, R.id.action_share),
    DELETE(R.string.str_delete, R.id.action_delete),
    DOWNLOAD(R.string.str_download, R.id.action_download),
    MOVE_TO_FOLDER(R.string.str_move_to, R.id.action_move_to_folder),
    COPY_TO_FOLDER(R.string.str_copy_to, R.id.action_copy_to_folder),
    EDIT_TAG(R.string.str_edit_tag, R.id.action_edit_tag),
    EDIT_RATING(R.string.str_edit_rating, R.id.action_edit_rating),
    ADD_TO_ALBUM(R.string.str_add_to_album, R.id.action_add_to_album),
    ;

    companion object {
        /**
         * Ordinals follow declaration order, so reordering the entries changes what stored
         * ordinals decode to, and out-of-range values give UNKNOWN.
         */
        fun fromOrdinal(ordinal: Int): ImageOp = entries.getOrNull(ordinal) ?: UNKNOWN

        fun fromMenuItem(menuItem: MenuItem?): ImageOp {
            return entries.firstOrNull { item -> menuItem != null && item.menuItemId == menuItem.itemId } ?: UNKNOWN
        }
    }

    /**
     * UNKNOWN has no title resource, so it yields an empty string.
     */
    fun getTitle(context: Context): String = if (titleRes == 0) "" else context.getString(titleRes)
    fun isDelete(): Boolean = this == DELETE
}
