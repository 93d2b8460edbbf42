package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * Whether the station has moved its people data to the current format: {"finished": bool}.
 */
class PersonMigrationVo : BaseDataVo<PersonMigrationVo.MigrationData>() {

    class MigrationData {
        @SerializedName("finished")
        var finished: Boolean = false
    }
}
