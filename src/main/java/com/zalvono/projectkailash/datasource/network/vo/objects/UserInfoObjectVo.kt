/*
 * Holds one user record as Gson fills it from snake_case JSON keys. Ids default to zero, flags to
 * false and the name to empty, while profile, and the photo inside it, stay null when absent.
 */
package com.zalvono.projectkailash.datasource.network.vo.objects

import com.google.gson.annotations.SerializedName

class UserInfoObjectVo {
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("uid")
    var uid: Long = 0
    @SerializedName("is_admin")
    var isAdmin = false
    @SerializedName("name")
    var name: String = ""
    @SerializedName("is_migration_finished")
    var isMigrationFinished = false
    @SerializedName("profile")
    var profile: Profile? = null

    class Profile {
        @SerializedName("photo")
        var photo: String? = null
    }
}
