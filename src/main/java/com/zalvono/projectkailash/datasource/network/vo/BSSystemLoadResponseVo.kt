/*
 * Response envelope whose data payload is the reported system load state.
 */
package com.zalvono.projectkailash.datasource.network.vo

class BSSystemLoadResponseVo : BaseDataVo<BSSystemLoadVo>()
