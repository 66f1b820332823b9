/*
 * Collects birthday-update results: a false first element is ignored, while a true one writes the
 * entity's year, month and day to UserInfoDataStore and then shows the success message through
 * showShort.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.mine.model.UserInfoModel
import com.synora.marketdata.user.UserInfoDataStore
import kotlinx.coroutines.flow.FlowCollector

object BirthdayCollector : FlowCollector<Pair<Boolean, UserInfoModel.BirthdayEntity>> {

    override suspend fun emit(result: Pair<Boolean, UserInfoModel.BirthdayEntity>) {
        if(result.first.not()) return
        UserInfoDataStore.updateUserBirthday(result.second.year, result.second.month, result.second.day)
        showShort("修改成功")
    }
}
