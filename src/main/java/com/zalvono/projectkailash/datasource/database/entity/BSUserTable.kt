/*
 * Holds one user record built from a network user value object. The role and status strings are
 * turned into the Role and State enums through the ObjectBox property converters, and any string
 * that matches no enum id becomes UNKNOWN. The class also serves as an IInviteeUserItem by
 * overriding its name.
 */
package com.zalvono.projectkailash.datasource.database.entity

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSRoleTypeConverter
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSStateTypeConverter
import com.zalvono.projectkailash.datasource.item.IInviteeUserItem
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo

data class BSUserTable(
    var id: String,
    var avatarUrl: String,
    var description: String,
    var displayName: String,
    var email: String,
    override var name: String,
    var role: Role,
    var status: State,
    var systemUserId: Long
) : IInviteeUserItem {

    companion object {
        /**
         * Copies the value object's fields in constructor order. Only role and status pass through
         * a converter.
         */
        fun fromBSUserVo(userObject: BSUserResponseVo.BSUserVo): BSUserTable = with(userObject) {
            BSUserTable(
                    id,
                    avatarUrl,
                    description,
                    displayName,
                    email,
                    name,
                    BSRoleTypeConverter().convertToEntityProperty(role),
                    BSStateTypeConverter().convertToEntityProperty(status),
                    systemUserId
                )
        }
    }
}
