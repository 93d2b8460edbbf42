package com.zalvono.projectkailash.datasource.network.vo

/**
 * API discovery: data maps each API name to {"path", "minVersion", "maxVersion"}.
 */
class ApiInfoVo : BaseDataVo<MutableMap<String?, MutableMap<String?, Any?>?>>()
