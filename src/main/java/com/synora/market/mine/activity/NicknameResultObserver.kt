/*
 * Collects userInfoResultFlow into a NicknameEntityCollector; since the flow is a SharedFlow (it
 * exposes replayCache), this suspends until its coroutine is cancelled.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.ChangeUserNicknameDialog

suspend fun observeNicknameResult(context: UserInfoActivity, dialog: ChangeUserNicknameDialog) {
    context.mModel.userInfoResultFlow.collect(NicknameEntityCollector(dialog))
}
