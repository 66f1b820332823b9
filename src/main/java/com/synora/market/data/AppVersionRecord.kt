/*
 * Int record: get() reads with 0, and set() writes versionCode.
 */
package com.synora.market.data

import cn.selrizo.commondata.datastore.BaseDataDataStore

object AppVersionRecord : BaseDataDataStore("app_version") {

    fun get() = read(0)

    fun set(versionCode: Int) = write(versionCode)
}
