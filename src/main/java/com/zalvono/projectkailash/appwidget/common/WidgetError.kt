/*
 * Turns the integer error codes that widgets carry in intent extras back into enum values, and
 * picks the string resources that describe each error. `get` resolves a stored id.
 * `getWidgetErrorMsg` gives the hint shown on the widget itself, and `getDialogErrorMsg` gives the
 * message for an in-app dialog.
 */
package com.zalvono.projectkailash.appwidget.common

import com.zalvono.projectkailash.R

/**
 * `id` is the value written into and read from extras under `WIDGET_ERROR_KEY`. The entries use 1
 * to 11, and `UNKNOWN` uses 1000.
 */
enum class WidgetError(val id: Int) {
    NO_LOGIN(1), // no login
    SOURCE_IS_EMPTY(2),
    INVALID_PASSWORD(3),
    INVALID_SPACE(4),
    INVALID_ALBUM(5),
    INVALID_PEOPLE(6),
    NO_CONNECTION(7),
    CERTIFICATE_UNTRUSTED(8),
    SESSION_EXPIRED(9),
    FAIL_TO_CONNECT_NAS(10),
    PKG_NOT_FOUND(11),
    UNKNOWN(1000),
    ;

    companion object {
        const val WIDGET_ERROR_KEY = "widget_error"

        /**
         * Gives null for any id with no entry, for example 0 or 12.
         */
        fun get(id: Int): WidgetError? {
            return WidgetError.entries.firstOrNull { it.id == id }
        }

        /**
         * The receiver may be null, and null gets the same open-app hint as the connection and
         * session errors.
         */
        fun WidgetError?.getWidgetErrorMsg(): Int {
            return when (this) {
                SOURCE_IS_EMPTY -> {
                    R.string.widget_hint_tap_add
                }

                INVALID_SPACE, INVALID_ALBUM, INVALID_PEOPLE -> {
                    R.string.widget_hint_tap_setup
                }

                NO_LOGIN, INVALID_PASSWORD, NO_CONNECTION, CERTIFICATE_UNTRUSTED, SESSION_EXPIRED, FAIL_TO_CONNECT_NAS, PKG_NOT_FOUND, UNKNOWN, null -> {
                    R.string.widget_hint_open_app
                }
            }
        }

        fun WidgetError.getDialogErrorMsg(): Int {
            return when (this) {
                // 0 is returned here in place of a resource id for these four errors.
                NO_LOGIN, INVALID_PASSWORD, SESSION_EXPIRED, SOURCE_IS_EMPTY -> 0
                INVALID_SPACE -> R.string.hint_widget_invalid_space
                INVALID_ALBUM, INVALID_PEOPLE -> R.string.hint_widget_invalid_album
                NO_CONNECTION -> R.string.hint_widget_network_error
                CERTIFICATE_UNTRUSTED -> R.string.hint_widget_certificate_untrusted
                FAIL_TO_CONNECT_NAS -> R.string.hint_widget_nas_disconnected
                PKG_NOT_FOUND -> R.string.hint_widget_pkg_not_found
                UNKNOWN -> R.string.hint_widget_reloading
            }
        }
    }
}
