/*
 * Groups several separately fetched settings and user responses into one holder; every slot is
 * nullable and stays null until its result is assigned.
 */
package com.zalvono.projectkailash.datasource.network.vo

class FullUserSettingsCompound {
    var userSetting: SettingUserVo? = null
    var teamSpaceEnableData: TeamSpaceEnabledVo? = null
    var userInfo: UserInfoMeVo? = null
    var adminSettingGet: SettingAdminGetVo? = null
    var beePhotosCapability: BSSettingBeePhotosCapabilityVo? = null
    var beeUserDataVo: BSUserResponseVo? = null
}
