package com.zalvono.projectkailash.datasource.network.api

/**
 * Full WebAPI names of the photo service: the personal library's APIs and the team library's
 * twins, e.g. "Browse.Item" gives "SYNO.Kailash.Browse.Item" or, for the team library,
 * "SYNO.KailashTeam.Browse.Item".
 */
object ApiName {
    private const val PREFIX = "SYNO.Kailash."
    private const val PREFIX_TEAM = "SYNO.KailashTeam."

    fun getApiName(apiId: String, inTeamLib: Boolean = false): String =
        (if (inTeamLib) PREFIX_TEAM else PREFIX) + apiId
}
