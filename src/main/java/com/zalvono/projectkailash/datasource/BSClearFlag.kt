package com.zalvono.projectkailash.datasource

class BSClearFlag {

    companion object {
        const val FLAG_DEFAULT = 0x0

        const val FLAG_CLEAR_ALL = 0x1

        /**
         * @return The result is true when given flag contains [FLAG_CLEAR_ALL]
         */
        fun isClearAll(flag: Int): Boolean {
            // This is a bit test, so other bits may also be set. For example, 0x3 still counts as
            // clear-all.
            return flag and FLAG_CLEAR_ALL == FLAG_CLEAR_ALL
        }
    }
}
