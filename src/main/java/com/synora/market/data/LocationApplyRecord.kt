/*
 * Boolean record: isAlreadyRefuse() reads with false, and refuse() writes true.
 */
package com.synora.market.data

import cn.selrizo.commondata.datastore.BaseDataDataStore

object LocationApplyRecord : BaseDataDataStore("location_apply_refuse") {

    fun isAlreadyRefuse() = read(false)

    fun refuse() = write(true)
}
