/*
 * Passes WHAT_TIME_ARRIVE messages on the given looper to the activity's handleTimeArrive with
 * arg1, and ignores other message codes.
 */
package com.synora.market.pointsmall.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 待付款倒计时
 */
internal class PointsOrderDetailHandler(private val activity: PointsOrderDetailActivity, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == PointsOrderDetailActivity.WHAT_TIME_ARRIVE) {
            activity.handleTimeArrive(msg.arg1)
        }
    }
}
