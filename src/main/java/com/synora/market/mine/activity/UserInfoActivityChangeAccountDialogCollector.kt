/*
 * Each emitted Int opens a new account-name dialog, wires it to the change handler and fills in
 * the current account.
 */
package com.synora.market.mine.activity

import com.synora.market.mine.dialog.ChangeUserAccountNameDialog
import com.synora.marketdata.user.getUserInfo

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActivityChangeAccountDialogCollector(private val activity: UserInfoActivity) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The dialog's second argument is true only when the emitted value is 0.
        val dialog = ChangeUserAccountNameDialog(activity, value == 0)
        dialog.newAccountNameChangeListener =
            UserInfoActivityAccountNameChangeHandler(
                dialog,
                activity
            )
        dialog.show()
        // The current name is set after show(), and an empty string is used when no user info is
        // stored.
        dialog.setAccountname(getUserInfo()?.account ?: "")
    }
}
