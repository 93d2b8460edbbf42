package com.zalvono.projectkailash.datasource

/**
 * The state of a running request as screens observe it: [stat] is one of IDLE, BUSY, DONE,
 * ERROR; an error carries its throwable, a done request the number of items it handled.
 */
class RequestStatus private constructor(
    val stat: Int,
    val throwable: Throwable? = null,
    val itemCount: Int = 0,
) {

    companion object {
        const val IDLE = 0
        const val BUSY = 1
        const val DONE = 2
        const val ERROR = 3

        val idle = RequestStatus(IDLE)
        val busy = RequestStatus(BUSY)

        fun complete(itemCount: Int = 0) = RequestStatus(DONE, itemCount = itemCount)

        fun error(throwable: Throwable?) = RequestStatus(ERROR, throwable)
    }
}
