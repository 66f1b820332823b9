/*
 * Receives WeChat SDK callbacks: the launch intent goes to WXChatUtil.handleIntent with this
 * activity as handler, and requests and responses are forwarded to WXChatUtil.mainHandler.
 */
package com.synora.market.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.util.WXChatUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!WXChatUtil.handleIntent(intent, this)){
            showShort("微信数据处理异常")
            finish()
        }
    }

    override fun onReq(p0: BaseReq?) {
        WXChatUtil.mainHandler.onReq(p0)
    }

    override fun onResp(p0: BaseResp?) {
        WXChatUtil.mainHandler.onResp(p0)
        // Closes after a response is passed on, while onReq leaves the activity open.
        finish()
    }

}
