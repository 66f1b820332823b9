/*
 * Takes the province list from a flow, installs it as the address picker's loader, and then asks
 * the activity to start the area choice.
 */
package com.synora.market.mine.activity

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.synora.marketdata.response.ProvinceEntity
import kotlinx.coroutines.flow.FlowCollector

class ProvinceAddressCollector(private val activity: UserInfoActivity) : FlowCollector<List<ProvinceEntity>> {
    /**
     * Each emission replaces the picker's loader with a new one that captures this list, so the
     * mapping below runs when the picker calls the loader, not when the list arrives.
     */
    override suspend fun emit(aps: List<ProvinceEntity>) {
        /*
       * 省市区打开就有，不需要全部获取
       * */
        activity.addressPicker.setAddressLoader({ receiver: AddressReceiver, _: AddressParser ->
            val provinceEntityList = aps.map { ps ->
                com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity().apply {
                    // The three levels (province, city, county) are copied into the wheel picker's
                    // own entity types, and each areaId becomes a string code, e.g. 110000 becomes
                    // "110000".
                    code = ps.areaId.toString()
                    name = ps.areaName
                    // A null children list gives an empty city list instead of null; counties
                    // below follow the same rule.
                    cityList = ps.children?.map { cs ->
                        com.github.gzuliyujiang.wheelpicker.entity.CityEntity().apply {
                            code = cs.areaId.toString()
                            name = cs.areaName
                            countyList = cs.children?.map { cs1 ->
                                CountyEntity().apply {
                                    code = cs1.areaId.toString()
                                    name = cs1.areaName
                                }
                            } ?: emptyList()
                        }
                    } ?: emptyList()
                }
            }
            receiver.onAddressReceived(provinceEntityList)
        }, { emptyList() })
        // Runs only after setAddressLoader, so the new loader is already in place when
        // handleChoiceArea runs.
        activity.handleChoiceArea()
    }
}
