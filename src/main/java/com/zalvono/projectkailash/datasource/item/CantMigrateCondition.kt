package com.zalvono.projectkailash.datasource.item

import android.content.Context
import com.zalvono.projectkailash.R
import java.io.Serializable

/**
 * The conditions of a conditional album that the station could not carry over when it migrated
 * the album; the album stays frozen until they are taken out of it. [conditions] holds the
 * conditions as the station names them.
 */
data class CantMigrateCondition(
    val conditions: List<String> = emptyList(),
) : Serializable {

    /**
     * An explanation followed by one bulleted line per condition.
     */
    fun getDisplayedString(context: Context): String {
        val lines = conditions.filter { it.isNotBlank() }.joinToString("\n") { "\u2022 ${it.trim()}" }
        val desc = context.getString(R.string.str_unsupported_conditions_desc)
        return if (lines.isEmpty()) desc else "$desc\n\n$lines"
    }
}
