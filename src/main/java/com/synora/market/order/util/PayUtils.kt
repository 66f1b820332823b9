/*
 * Starts payment in external apps and computes the payment deadline. Alipay is opened through a
 * URI scheme, and WeChat through a mini program that receives the order data in its path. The
 * deadline is a 15-minute (900 s) countdown from the order's creation time.
 */
package com.synora.market.order.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.selrizo.commonlibrary.util.showShort
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.SimpleDateFormat

class PayUtils {

    private val mGson = Gson()

    /**
     * 支付宝支付
     */
    fun payWithAli(context: Context, prePayTn: String?) {
        try {
            val alipayStPattern =
                "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode="
            val schemeUrl = "$alipayStPattern$prePayTn"
            // prePayTn is appended without encoding; if no app handles the URI, startActivity
            // throws and the catch shows an install prompt.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)))
        } catch (e: Exception) {
            showShort("未检测到支付宝客户端，请安装后重试。")
        }
    }

    /**
     * 微信支付（通过小程序）
     */
    fun payWithWechat(
        context: Context,
        orderIds: LongArray,
        receiveName: String?,
        payAmount: String?
    ) {
        val api: IWXAPI
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // Gson turns orderIds into a JSON array, e.g. [12,34]; the other values are inserted as
        // given.
        req.path = "/pages/wxpay/index?orderMasterIds=${mGson.toJson(orderIds)}&receiveName=$receiveName&payAmount=$payAmount&paySrc=1"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    companion object {
        private const val MAX_CAN_PAY_TIME = 15 * 60

        fun getRemainingPayTime(createTime: String): Int{
            return try {
                // 下单时时间戳
                val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime).time / 1000

                getRemainingPayTime(timestamp)
            }catch (e: Exception){
                -1
            }
        }

        fun getRemainingPayTime(timestamp: Long): Int{
            // 当前时戳
            val currentTimestamp = System.currentTimeMillis() / 1000

            // 剩余时间
            return (timestamp + MAX_CAN_PAY_TIME - currentTimestamp).toInt()
        }

    }
}
