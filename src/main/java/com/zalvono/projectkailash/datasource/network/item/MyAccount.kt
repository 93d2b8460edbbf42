/*
 * Holds what one station login sends. Callers start from Builder, set only the fields they need
 * through its chained setters and then call build. Any field left unset keeps its default: an
 * empty string, or false for trustDevice. The constructor is private and every field is a val, so
 * an account cannot change once built.
 */
package com.zalvono.projectkailash.datasource.network.item

/**
 * What a station login sends for the user.
 */
class MyAccount private constructor(
    val account: String,
    val password: String,
    val userInputAddress: String,
    val otpCode: String,
    val trustDevice: Boolean,
) {
    class Builder {
        private var account = ""
        private var password = ""
        private var userInputAddress = ""
        private var otpCode = ""
        private var trustDevice = false

        fun account(account: String) = apply { this.account = account }
        fun password(password: String) = apply { this.password = password }
        fun userInputAddress(address: String) = apply { this.userInputAddress = address }
        fun otpCode(otpCode: String) = apply { this.otpCode = otpCode }
        fun trustDevice(trustDevice: Boolean) = apply { this.trustDevice = trustDevice }

        fun build() = MyAccount(account, password, userInputAddress, otpCode, trustDevice)
    }
}
