package com.zalvono.projectkailash.datasource.network.exception

/**
 * Exception for too many requests to Backend Service.
 */
class BSTooManyRequestException : Exception()
