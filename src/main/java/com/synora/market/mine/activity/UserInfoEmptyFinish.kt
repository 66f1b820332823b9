/*
 * Shows loading for 500 milliseconds, restores the content view and then finishes the activity.
 */
package com.synora.market.mine.activity

import kotlinx.coroutines.delay

suspend fun UserInfoActivity.showEmptyThenFinish() {
    mBinding.viewEmpty.showLoading()
    delay(500)
    mBinding.viewEmpty.showContentView()
    finish()
}
