/*
 * Handles the text the nickname dialog returns: an empty string only closes the dialog, and any
 * other text goes to the model before closing.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.ChangeUserNicknameDialog

class NicknameListener(private val dialog: ChangeUserNicknameDialog, private val activity: UserInfoActivity) :
    (String) -> Unit {

    override fun invoke(nickname: String) {
        if (nickname.isEmpty()) {
            dialog.dismiss()
        } else {
            activity.mModel.updateUserNickname(nickname)
            dialog.dismiss()
        }
    }
}
