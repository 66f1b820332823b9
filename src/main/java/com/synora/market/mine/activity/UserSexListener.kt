/*
 * Sends the chosen sex value to the model's updateUserSex and then dismisses the sex choice
 * dialog.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.UserSexChoiceDialog

class UserSexListener(private val activity: UserInfoActivity, private val dialog: UserSexChoiceDialog) : (Int) -> Unit {

    override fun invoke(sex: Int) {
        activity.mModel.updateUserSex(sex)
        dialog.dismiss()
    }
}
