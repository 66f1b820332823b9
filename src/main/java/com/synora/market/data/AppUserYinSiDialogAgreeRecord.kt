/*
 * Boolean record: get() reads with false, and agree() writes true.
 */
package com.synora.market.data

import cn.selrizo.commondata.datastore.BaseDataDataStore

object AppUserYinSiDialogAgreeRecord : BaseDataDataStore("app_user_yin_si_dialog_agree") {

    fun get() = read(false)

    fun agree() = write(true)
}
