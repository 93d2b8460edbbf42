/*
 * Gson maps the reply's data onto three parts: two lists of entries that each pair a name with a
 * show flag, and one object holding two home-service flags. Missing keys keep the empty lists and
 * false defaults.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The user's pending first-run pages ("wizard"), tips and the home-service flags.
 */
class WizardVo : BaseDataVo<WizardVo.WizardData>() {

    class WizardData {
        @SerializedName("wizard")
        var wizard: List<WizardEntry> = listOf()
        @SerializedName("tip")
        var tip: List<WizardEntry> = listOf()
        /**
         * An absent "info" key leaves this default object, whose two flags are both false.
         */
        @SerializedName("info")
        var info: WizardAdditionalInfo = WizardAdditionalInfo()
    }

    class WizardEntry {
        @SerializedName("name")
        var name: String = ""
        @SerializedName("show")
        var show: Boolean = false
    }

    class WizardAdditionalInfo {
        @SerializedName("enable_home_service")
        var enableHomeService: Boolean = false
        @SerializedName("support_home_service")
        var supportHomeService: Boolean = false
    }
}
