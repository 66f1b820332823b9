/*
 * Takes each UserEntity the flow emits and pushes its nickName into the nickname dialog, so the
 * dialog shows the latest value.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.ChangeUserNicknameDialog
import com.synora.marketdata.response.UserEntity
import kotlinx.coroutines.flow.FlowCollector

class NicknameEntityCollector(private val dialog: ChangeUserNicknameDialog) : FlowCollector<UserEntity> {

    override suspend fun emit(value: UserEntity) {
        dialog.setNickname(value.nickName)
    }
}
