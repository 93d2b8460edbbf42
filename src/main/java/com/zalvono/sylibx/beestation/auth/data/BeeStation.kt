/*
 * Models a station for the app with the same JSON keys as the cloud record, but with a non-null id
 * and qcId and a mutable operation. The derived flags compare status, role or id against fixed
 * strings. Equality and hashing use only id, so a refreshed copy with a new status equals the old
 * one. The companion builds entries with reserved ids and an empty qcId, which the header checks
 * recognize.
 */
package com.zalvono.sylibx.beestation.auth.data

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.data.SynoURL
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration

data class BeeStation(
    @SerializedName("id")
    val id: String,

    @SerializedName("quickconnect_id")
    val qcId: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("model")
    val model: String? = null,

    @SerializedName("owner_name")
    val owner: String? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("SN")
    val sn: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("is_busy")
    val isBusy: Boolean = false,

    @SerializedName("version")
    val version: Version? = null,

    @SerializedName("capabilities")
    val capabilities: Set<String>? = null,

    var operation: BeeStationOperation? = null,
) {
    /**
     * Build is required here, unlike the other parts, and the mapper supplies 0 when it is absent.
     */
    data class Version(
        @SerializedName("build")
        val build: Long,

        @SerializedName("major")
        val major: Int? = null,

        @SerializedName("minor")
        val minor: Int? = null,

        @SerializedName("micro")
        val micro: Int? = null,

        @SerializedName("nano")
        val nano: Int? = null,
    )

    fun getSynoUrl() = SynoURL.composeValidURL(qcId, true, 5000, 5001)

    /**
     * Returns true only if every required capability id is in capabilities. An empty requirement
     * list gives true, and null capabilities fail any non-empty list. For example, capabilities
     * {a, b} with required a and c stops at c and returns false.
     */
    fun isSupport(packageCapabilities: List<BSAuthConfiguration.PackageCapability>): Boolean {
        packageCapabilities.forEach {
            if (capabilities?.contains(it.id) != true) {
                return false
            }
        }
        return true
    }

    val isOnline: Boolean
        get() = status == "online"

    val isOffline: Boolean
        get() = status == "offline"

    val isUpgrade: Boolean
        get() = status == "upgrade"

    val isRestore: Boolean
        get() = status == "restore"

    val isAdmin: Boolean
        get() = role == "admin"

    val isUser: Boolean
        get() = role == "user"

    val isHeader: Boolean
        get() = id == HEADER_ID_HEADER

    val isManageHeader: Boolean
        get() = id == HEADER_ID_MANAGE_HEADER

    val isCantFindStation: Boolean
        get() = id == HEADER_ID_CANT_FIND_STATION

    val isManageAccount: Boolean
        get() = id == HEADER_ID_MANAGE_ACCOUNT

    val isManageLogout: Boolean
        get() = id == HEADER_ID_MANAGE_LOGOUT

    /**
     * Compares by id alone, which matches hashCode, so sets and maps treat two stations with the
     * same id as one regardless of their other fields or operation.
     */
    override fun equals(other: Any?): Boolean =
        if (other is BeeStation) {
            other.id == id
        } else {
            false
        }

    override fun hashCode(): Int = id.hashCode()

    companion object {
        private const val HEADER_ID_HEADER = "header_id"
        private const val HEADER_ID_MANAGE_HEADER = "manage_header_id"
        private const val HEADER_ID_CANT_FIND_STATION = "cant_find_station_id"
        private const val HEADER_ID_MANAGE_ACCOUNT = "manage_account_id"
        private const val HEADER_ID_MANAGE_LOGOUT = "manage_logout_id"

        // Each factory leaves qcId empty, so getSynoUrl on these entries receives an empty id.
        fun createHeader(name: String) = BeeStation(HEADER_ID_HEADER, "", name)
        fun createManageHeader() = BeeStation(HEADER_ID_MANAGE_HEADER, "", "")
        fun createCantFindStation() = BeeStation(HEADER_ID_CANT_FIND_STATION, "", "")
        fun createManageAccount() = BeeStation(HEADER_ID_MANAGE_ACCOUNT, "", "")
        fun createManageLogout() = BeeStation(HEADER_ID_MANAGE_LOGOUT, "", "")

        fun createStation(id: String, name: String) = BeeStation(id, "", name)
    }
}
