package com.zalvono.projectkailash.datasource.network.exception

/**
 * No address to try could be made from what the user or the station list gave.
 */
class InvalidUrlException : IllegalArgumentException()
