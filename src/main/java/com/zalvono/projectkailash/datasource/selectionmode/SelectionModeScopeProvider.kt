package com.zalvono.projectkailash.datasource.selectionmode

import com.zalvono.projectkailash.datasource.SelectionModeManager

/**
 * Names the selection a screen works on.
 */
interface SelectionModeScopeProvider {
    fun key(): SelectionModeManager.Mode
}
