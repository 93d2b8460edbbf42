package com.zalvono.projectkailash.datasource.network.api

/**
 * A WebAPI of the station system itself: API_ID is already the full API name
 * (e.g. "SYNO.BEE.AdminCenter.System").
 */
abstract class SystemApi : BaseApi()
