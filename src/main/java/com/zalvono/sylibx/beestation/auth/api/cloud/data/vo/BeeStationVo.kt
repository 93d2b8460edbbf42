/*
 * Holds one station record as Gson deserializes it from the cloud response, with each field bound
 * to its JSON key by @SerializedName. The setters are private, so values arrive only through
 * deserialization. Any key that is absent leaves its field null, or false for isBusy. The
 * toBeeStation extension converts this record into the app's BeeStation model.
 */
package com.zalvono.sylibx.beestation.auth.api.cloud.data.vo

import com.google.gson.annotations.SerializedName

class BeeStationVo {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("quickconnect_id")
    var qcId: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("model")
    var model: String? = null
        private set

    @SerializedName("owner_name")
    var owner: String? = null
        private set

    @SerializedName("role")
    var role: String? = null
        private set

    @SerializedName("SN")
    var sn: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("is_busy")
    var isBusy = false
        private set

    @SerializedName("version")
    var version: Version? = null
        private set

    @SerializedName("capabilities")
    var capabilities: List<String>? = null
        private set

    /**
     * Formats the version as major.minor.micro-build. For example, 7, 1, 0 and build 42 give
     * 7.1.0-42. Nano and capabilities are left out, and a missing version prints as null.
     */
    override fun toString(): String {
        val build = version?.let { version ->
            "${version.major}.${version.minor}.${version.micro}-${version.build}"
        }
        return "id: $id, model: $model, name: $name, owner: $owner, qcId: $qcId, sn: $sn, role: $role, status: $status, busy: $isBusy, version: $build"
    }

    class Version {
        @SerializedName("major")
        var major: Int? = null
            private set

        @SerializedName("minor")
        var minor: Int? = null
            private set

        @SerializedName("micro")
        var micro: Int? = null
            private set

        @SerializedName("nano")
        var nano: Int? = null
            private set

        @SerializedName("build")
        var build: Long? = null
            private set
    }
}
