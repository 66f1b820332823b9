/*
 * Handles a name entered in the account-name dialog by closing the dialog, then asking the
 * activity's model to change the name only when it differs from the stored account.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.ChangeUserAccountNameDialog
import com.synora.marketdata.user.getUserInfo

class UserInfoActivityAccountNameChangeHandler(private val dialog: ChangeUserAccountNameDialog, private val activity: UserInfoActivity) :
    (String) -> Unit {
    override fun invoke(accountName: String) {
        dialog.dismiss()
        val userInfo = getUserInfo()
        // With no stored user info, the left side is null and never equals the entered name, so
        // the change request is still sent.
        if (userInfo?.account == accountName) {
            return
        }
        activity.mModel.changeAccountName(accountName)
    }
}
