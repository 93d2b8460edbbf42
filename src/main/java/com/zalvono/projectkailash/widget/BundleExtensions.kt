package com.zalvono.projectkailash.widget

import android.os.Bundle

/**
 * Stores [extra] in these dialog arguments; SimpleAlertDialog hands it back with the result.
 */
fun Bundle.putReturnExtra(extra: Bundle): Bundle {
    putBundle(SimpleAlertDialog.EXTRA_RETURN_EXTRA, extra)
    return this
}
