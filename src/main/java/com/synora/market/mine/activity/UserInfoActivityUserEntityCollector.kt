/*
 * Forwards each emitted user entity unchanged to the activity's handleUserInfo, leaving all
 * handling of the fetched data to the activity.
 */
package com.synora.market.mine.activity

import com.synora.marketdata.response.UserEntity

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActivityUserEntityCollector(private val activity: UserInfoActivity) :
    FlowCollector<UserEntity> {
    override suspend fun emit(value: UserEntity) {
        activity.handleUserInfo(value)
    }
}
