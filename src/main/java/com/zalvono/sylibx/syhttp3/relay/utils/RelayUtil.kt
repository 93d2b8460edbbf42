package com.zalvono.sylibx.syhttp3.relay.utils

import com.zalvono.sylibx.syhttp3.relay.RelayRecord
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey
import java.util.concurrent.ConcurrentHashMap

/**
 * The relay records resolved so far and, per service id, how an app reaches and pings it.
 */
object RelayUtil {
    class RelayInfo(val packageName: String, val scheme: String, val pingPath: String)

    private val relayInfo = ConcurrentHashMap<String, RelayInfo>()
    private val records = ConcurrentHashMap<RelayRecordKey, RelayRecord>()

    /**
     * serviceIds[i] is pinged at pingPaths[i] (the last path serves the ids beyond it).
     */
    fun addRelayInfo(packageName: String, scheme: String, serviceIds: Array<String>, pingPaths: Array<String>) {
        serviceIds.forEachIndexed { index, serviceId ->
            relayInfo[serviceId] = RelayInfo(packageName, scheme, pingPaths.getOrElse(index) { pingPaths.last() })
        }
    }

    fun getRelayInfo(serviceId: String): RelayInfo? = relayInfo[serviceId]

    fun getRelayRecord(key: RelayRecordKey): RelayRecord? = records[key]

    fun putRelayRecord(key: RelayRecordKey, record: RelayRecord) {
        records[key] = record
    }

    fun clearRelayRecord(key: RelayRecordKey) {
        records.remove(key)
    }

    fun getAllRelayRecords(): Map<RelayRecordKey, RelayRecord> = HashMap(records)

    fun clearAllRelayRecords() {
        records.clear()
    }
}
