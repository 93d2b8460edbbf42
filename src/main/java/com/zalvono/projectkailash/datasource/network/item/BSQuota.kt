package com.zalvono.projectkailash.datasource.network.item

import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo

/**
 * The last storage quota read for one station user; id is "<device id>-<user uid>".
 */
class BSQuota(val id: String) {
    var quota: BSQuotaVo = BSQuotaVo()
        private set

    fun setQuota(quota: BSQuotaVo) {
        this.quota = quota
    }
}
