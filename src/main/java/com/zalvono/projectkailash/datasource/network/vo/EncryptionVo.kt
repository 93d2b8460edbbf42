package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The station's public key for encrypted fields and the name of the field that carries them.
 */
class EncryptionVo : BaseDataVo<EncryptionVo.EncryptionInfo>() {

    class EncryptionInfo {
        /**
         * Base64 of the X.509 encoded RSA public key.
         */
        @SerializedName("public_key")
        var publicKey: String = ""
        @SerializedName("cipherkey")
        var cipherKey: String = ""
    }
}
