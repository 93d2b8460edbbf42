package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The sharing state after set_shared: the passphrase of the share link, empty when unshared.
 */
class SetSharedVo : BaseDataVo<SetSharedVo.SharedData>() {

    class SharedData {
        @SerializedName("passphrase")
        var passphrase: String = ""
    }
}
