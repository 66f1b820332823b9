/*
 * Keeps one WeChat OpenSDK API object for the whole process and sends login and mini-program share
 * requests through it. registerWx must run first: until then wxApi is null, so every call does
 * nothing or returns false. Sharing loads the thumbnail with Coil and sends the request only from
 * the load's success callback. SDK events reach mainHandler only when a caller passes it to
 * handleIntent, and it forwards each event to every registered IWXAPIEventHandlerExtra along with
 * the sign given at registration.
 */
package com.synora.market.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.runtime.runtimeApplication

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

object WXChatUtil {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Null until registerWx runs. The safe calls below skip the work rather than throw.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Events go out in the order handlers were added. Duplicate signs, and even the same handler
     * added twice, are kept, and each pair gets every event.
     */
    private val handlers = mutableListOf<Pair<Int, IWXAPIEventHandlerExtra>>()

    fun registerWx(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)

        // Registers the app id again each time this refresh broadcast arrives, on top of the
        // immediate registration below.
        context.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    wxApi?.registerApp(APP_ID)
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
        // Registers once right away and logs the SDK's boolean result.
        logI("注册微信结果: " + wxApi?.registerApp(APP_ID))
    }

    fun handleIntent(
        intent: Intent,
        handler: IWXAPIEventHandler,
    ) = wxApi?.handleIntent(intent, handler) ?: false

    fun isWXAppInstalled() = wxApi?.isWXAppInstalled ?: false


    fun tryWxLogin() {
        SendAuth.Req().run {
            scope = "snsapi_userinfo"
            wxApi?.sendReq(this)
        }
    }

    fun shareApplet(
        title: String,
        desc: String,
        path: String,
        thumbData: String,
        appId: String,
        type: Int,
    ) {
        WXMiniProgramObject().run {
            miniprogramType = type
            webpageUrl = "https://www.shop.example/home"
            this.path = path
            userName = "YOUR_MINI_PROGRAM_ID"


            // The msg label lets the Coil callback set thumbData on this message rather than on
            // the Target object.
            WXMediaMessage(this).apply msg@{
                this.title = title
                this.description = desc

                val imageRequest = ImageRequest.Builder(runtimeApplication)
                    .data(thumbData)
                    .target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            // Scales the loaded image to exactly 150 by 150, so the aspect ratio
                            // is not kept.
                            val bitMap = result.toBitmap(150, 150)
                            this@msg.thumbData = bmpToByteArray(bitMap, true)
                            SendMessageToWX.Req().apply {
                                // Gives each request a unique transaction, for example the prefix
                                // "miniProgram" plus millis 123456 gives "miniProgram123456".
                                transaction = buildTransaction("miniProgram")
                                message = this@msg
                                scene = 0
                                wxApi?.sendReq(this)
                            }
                        }

                        // If the thumbnail fails to load, no share request is sent at all.
                        override fun onError(error: Drawable?) {}

                        override fun onStart(placeholder: Drawable?) {}
                    })
                    .build()
                Coil.imageLoader(runtimeApplication).enqueue(imageRequest)
            }
        }
    }

    /**
     * add 微信消息监听
     *
     * @param handler
     * @param sign    请在需要类取消此监听回调时，设置，如果没有需要可以不用设置，该方法仅是为了方便管理起来的
     */
    fun addWXAPIEventHandler(handler: IWXAPIEventHandlerExtra, sign: Int = 0) {
        handlers.add(Pair(sign, handler))
    }

    /**
     * remove 微信消息监听
     *
     * @param sign 此处设置的值为，你在addWXAPIEventHandler 中设置的值
     */
    fun removeWXAPIEventHandler(sign: Int) {
        // Removes every pair with this sign. Calling it with 0 removes all handlers that were
        // added without a sign.
        val each = handlers.iterator()
        while (each.hasNext()) {
            val next = each.next()
            if (next.first == sign) {
                each.remove()
            }
        }
    }

    /**
     * remove 微信消息监听
     *
     * @param handler
     */
    fun removeWXAPIEventHandler(handler: IWXAPIEventHandlerExtra) {
        val each = handlers.iterator()
        while (each.hasNext()) {
            val next = each.next()
            // Compares with equals and removes every occurrence of the handler, not just the
            // first.
            if (next.second == handler) {
                each.remove()
            }
        }
    }

    private fun buildTransaction(type: String) = "$type${System.currentTimeMillis()}"

    /**
     * Has an effect only when passed as the handler to handleIntent. Each handler gets its sign as
     * the first argument.
     */
    val mainHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
            handlers.forEach {
                it.second.onReq(it.first, req)
            }
        }

        override fun onResp(resp: BaseResp?) {
            handlers.forEach {
                it.second.onResp(it.first, resp)
            }
        }
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // Recycling happens after compress has copied the pixels, so the bitmap cannot be used
            // after this call.
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The Int parameter carries the sign given in addWXAPIEventHandler, not anything from the
     * request.
     */
    interface IWXAPIEventHandlerExtra {
        fun onReq(req: Int, resp: BaseReq?)

        fun onResp(req: Int, resp: BaseResp?)
    }
}
