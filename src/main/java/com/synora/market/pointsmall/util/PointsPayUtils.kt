/*
 * Hands a payment off to Alipay through an alipays: deep link, or to a WeChat mini program through
 * the WeChat open SDK. It also works out how many seconds are left in a fixed 15-minute payment
 * window. The string overload of getRemainingPayTime parses a creation time and passes it, in
 * seconds, to the Long overload.
 */
package com.synora.market.pointsmall.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import cn.selrizo.commonlibrary.util.showShort

import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.SimpleDateFormat

class PointsPayUtils {

    fun payWithAli(context: Context, prePayTn: String?){
        try {
            // prePayTn is appended as the qrcode parameter with no encoding, so a null value adds
            // the text null.
            val url =
                "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + prePayTn
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // startActivity throws when no installed app handles the alipays: scheme, so the user
            // sees a short toast instead of a crash.
            showShort("未检测到支付宝客户端，请安装后重试。")
        }
    }

    private val mGson: Gson = Gson()
    fun payWithWechat(context: Context, orderIds: LongArray, receiveName: String?, payAmount: String?) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // orderIds is written as a Gson JSON array, so longArrayOf(12, 34) becomes [12,34], while
        // a null receiveName or payAmount is inserted as the text null.
        req.path =
            "/pages/wxpay/index?orderMasterIds=" + mGson.toJson(orderIds) + "&receiveName=" + receiveName + "&payAmount=" + payAmount + "&paySrc=" + 4
        req.miniprogramType = 0
        api.sendReq(req)
    }


    companion object {
        // 訂單支付 --- 支付的時間限制（固定15 分鐘）
        private const val MAX_CAN_PAY_TIME = 60 * 15

        /**
         * 獲取距離 2020-10-10 10:10:00 ,15 分鐘剩餘的時間（秒）
         */
        fun getRemainingPayTime(createTime: String): Int {
            return try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Parsing uses the device's default time zone, and any parse failure falls to the
                // catch and returns -1.
                val date = format.parse(createTime)
                val submitTime = date.time / 1000
                getRemainingPayTime(submitTime)
            } catch (e: Exception) {
                -1
            }
        }

        /**
         * @param time 單位（秒）
         */
        fun getRemainingPayTime(time: Long): Int {
            // For example, created at 1000 s and now at 1300 s gives 1000 + 900 - 1300 = 600
            // seconds left; once the 15 minutes pass, the result is negative.
            return (time + MAX_CAN_PAY_TIME - System.currentTimeMillis() / 1000).toInt()
        }
    }
}
