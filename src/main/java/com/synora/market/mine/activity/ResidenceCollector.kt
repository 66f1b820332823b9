/*
 * Collects residence-update results; on success it stores the province, city and area codes in
 * UserInfoDataStore, asks the model to reload user info and shows a success message.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.mine.model.UserInfoModel
import com.synora.marketdata.user.UserInfoDataStore
import kotlinx.coroutines.flow.FlowCollector

class ResidenceCollector(private val activity: UserInfoActivity) :
    FlowCollector<Pair<Boolean, UserInfoModel.ResidenceCodeEntity>> {

    override suspend fun emit(result: Pair<Boolean, UserInfoModel.ResidenceCodeEntity>) {
        // When the first element is false, nothing is stored, reloaded or shown.
        if(result.first.not()) return
        UserInfoDataStore.updateUserResidence(result.second.provinceCode, result.second.cityCode, result.second.areaCode)
        activity.mModel.requestUserInfo()
        showShort("修改成功")
    }
}
