/*
 * Routes a banner link to an in-app screen. distribute parses the link as a URI, accepts only the
 * custom scheme, and picks one handler per known path. Each handler reads its id or URL from query
 * parameters and shows a toast instead of navigating when that value is missing.
 */
package com.synora.market.common.distribute

import android.content.Context
import android.net.Uri

import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.ktx.checkLogin
import com.synora.market.store.activity.StoreMainActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity

/**
 * @description: 分发广告跳转
 */
object BannerDistributeHelper {

    private const val MARKET_LOCAL_PAGE_SCHEME = "synoRa"

    // 商品详情
    private const val PATH_LOCAL_GOODS_DETAIL = "/goods/goodsDetail"

    // 店铺
    private const val PATH_LOCAL_SHOP_INDEX = "/shop/index/index"

    // 跳网页
    private const val PATH_LOCAL_MAIN_WEB = "/main/web"

    fun distribute(context: Context, path: String): Boolean {

        // An empty link counts as handled, so it returns true with no toast.
        if (path.isEmpty()) return true

        val uri = Uri.parse(path)
        logI("scheme = ${uri.scheme}")
        // The scheme test ignores case. A link with another scheme or no scheme shows a toast and
        // returns false.
        if (uri.scheme.equals(MARKET_LOCAL_PAGE_SCHEME, ignoreCase = true)) {
            when (uri.path ?: "") {
                PATH_LOCAL_GOODS_DETAIL -> handleGoodsDetail(context, uri)
                PATH_LOCAL_SHOP_INDEX -> handleStoreIndex(context, uri)
                PATH_LOCAL_MAIN_WEB -> handleMainWeb(context, uri)
                else -> {
                    showShort("解析失败, 跳转失败")
                    return false
                }
            }
            // True means the path was recognized, even if the handler then stopped on a missing
            // parameter.
            return true
        }
        showShort("解析失败, 跳转失败")
        return false
    }

    /**
     * 跳转商品详情页
     */
    private fun handleGoodsDetail(context: Context, data: Uri) {
        // The "param" value is itself a query string, so it is parsed a second time behind a
        // placeholder prefix. For example, param=goodsId%3D12 decodes to goodsId=12 and gives 12L.
        // If param is absent, the text "null" is parsed and no goodsId is found.
        val paramUri = Uri.parse("sample://route/params?${data.getQueryParameter("param")}")
        val goodsId = paramUri.getQueryParameter("goodsId")?.toLongOrNull()
        if (goodsId == null) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        GoodsDetailActivity.showActivity(context, goodsId)
    }

    private fun handleStoreIndex(context: Context, data: Uri) {
        val shopId = data.getQueryParameter("shopId")?.toLongOrNull()
        if (shopId == null) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        context.checkLogin {
            StoreMainActivity.shoActivity(context, shopId)
        }
    }

    private fun handleMainWeb(context: Context, data: Uri) {
        val url = data.getQueryParameter("param")
        if (url.isNullOrEmpty()) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        CommonWebActivity.showActivity(context, url)
    }
}
