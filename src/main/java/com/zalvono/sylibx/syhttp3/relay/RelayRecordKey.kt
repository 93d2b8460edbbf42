package com.zalvono.sylibx.syhttp3.relay

/**
 * Identifies one resolved service of one QuickConnect ID, e.g. ("mystation", "bsm_https").
 */
data class RelayRecordKey(val qcId: String, val serviceId: String) {
    companion object {
        fun getInstance(qcId: String, serviceId: String) = RelayRecordKey(qcId.lowercase(), serviceId)
    }
}

/**
 * Where a resolved service answers.
 */
data class RelayRecord(val host: String, val port: Int, val https: Boolean) {
    val baseUrl: String
        get() = (if (https) "https" else "http") + "://$host:$port"
}
