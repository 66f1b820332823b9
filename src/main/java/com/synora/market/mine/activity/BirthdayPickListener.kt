/*
 * Splits a picked Date into year, month and day and hands them to the activity's model to update
 * the birthday.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.ext.logI
import java.util.Calendar
import java.util.Date

class BirthdayPickListener(private val activity: UserInfoActivity) : (Date) -> Unit {

    override fun invoke(it: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = it
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so a March date reads 2 here and is sent to the model
        // as 3.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        logI("$year/$month/$day")
        activity.mModel.updateUserBirthday(year, month, day)
    }
}
