/*
 * Response envelope whose data payload is the BSQuotaVo quota object.
 */
package com.zalvono.projectkailash.datasource.network.vo

class BSStorageResponseVo : BaseDataVo<BSQuotaVo>()
