/*
 * Each add-to-cart preparation value opens the fragment's specification choice dialog, then passes
 * it the store info, a copy of the goods info and the SKU data.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.model.ClassificationModel
import kotlinx.coroutines.flow.FlowCollector

internal inline class AddCartPreDataCollector(private val fragment: ClassificationFragment) :
    FlowCollector<ClassificationModel.AddCartPreData> {

    override suspend fun emit(value: ClassificationModel.AddCartPreData) {
        val data = value

        fragment.goodsSpecificationsChoiceDialog.show(1)

        // copy leaves the emitted goodsInfo as it is. The picture comes from goodsEntity rather
        // than from goodsInfo's own picUrl.
        fragment.goodsSpecificationsChoiceDialog.setData(
            data.storeInfo, data.goodsInfo.goodsInfo.copy(
                picUrl = data.goodsEntity.picUrl,
                specification = ""
            ), data.goodsInfo.goodsSku
        )
    }
}
