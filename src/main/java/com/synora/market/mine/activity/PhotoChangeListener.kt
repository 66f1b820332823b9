/*
 * Handles a string returned with a dialog: it shows a success message, stores the string through
 * updateUserPhoto, writes it into tvPhone and dismisses that dialog.
 */
package com.synora.market.mine.activity

import android.app.Dialog
import cn.selrizo.commonlibrary.util.showShort
import com.synora.marketdata.user.UserInfoDataStore

class PhotoChangeListener(private val activity: UserInfoActivity) : (Dialog, String) -> Unit {

    override fun invoke(dialog: Dialog, it: String) {
        showShort("修改成功")
        UserInfoDataStore.updateUserPhoto(it)
        activity.mBinding.tvPhone.text = it
        dialog.dismiss()
    }
}
