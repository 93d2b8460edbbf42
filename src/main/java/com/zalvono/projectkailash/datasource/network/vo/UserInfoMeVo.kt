/*
 * A reply whose data is one UserInfoObjectVo and nothing else.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.zalvono.projectkailash.datasource.network.vo.objects.UserInfoObjectVo

class UserInfoMeVo : BaseDataVo<UserInfoObjectVo>()
