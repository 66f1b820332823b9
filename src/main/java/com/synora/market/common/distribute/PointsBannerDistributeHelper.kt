/*
 * Routes a points-mall banner link by the same steps as the regular banner router, except that the
 * goods-detail path opens the points goods screen. distribute checks the scheme without regard to
 * case, then selects a handler from the URI path. Each handler validates its query parameter
 * before it starts an activity.
 */
package com.synora.market.common.distribute

import android.content.Context
import android.net.Uri

import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.ktx.checkLogin
import com.synora.market.pointsmall.activity.PointsGoodsDetailActivity
import com.synora.market.store.activity.StoreMainActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity

/**
 * @description: 分发广告跳转
 */
object PointsBannerDistributeHelper {

    private const val MARKET_LOCAL_PAGE_SCHEME = "synoRa"

    // 积分商城商品详情
    private const val PATH_LOCAL_GOODS_DETAIL = "/goods/scoreGoodsDetail"

    // 店铺
    private const val PATH_LOCAL_SHOP_INDEX = "/shop/index/index"

    // 跳网页
    private const val PATH_LOCAL_MAIN_WEB = "/main/web"

    fun distribute(context: Context, path: String): Boolean {

        // An empty link returns true and shows no toast. Callers cannot tell this case apart from
        // a successful dispatch.
        if (path.isEmpty()) return true

        val uri = Uri.parse(path)
        logI("scheme = ${uri.scheme}")
        if (uri.scheme.equals(MARKET_LOCAL_PAGE_SCHEME, ignoreCase = true)) {
            // A URI with no path, such as an opaque one like "scheme:x", falls to "" and reaches
            // the failure branch.
            when (uri.path ?: "") {
                PATH_LOCAL_GOODS_DETAIL -> handleGoodsDetail(context, uri)
                PATH_LOCAL_SHOP_INDEX -> handleStoreIndex(context, uri)
                PATH_LOCAL_MAIN_WEB -> handleMainWeb(context, uri)
                else -> {
                    showShort("解析失败, 跳转失败")
                    return false
                }
            }
            // This is reached after any recognized path, whether or not the handler actually
            // navigated.
            return true
        }
        showShort("解析失败, 跳转失败")
        return false
    }

    /**
     * 跳转积分商品详情页
     */
    private fun handleGoodsDetail(context: Context, data: Uri) {
        // The nested "param" string is wrapped so its own goodsId can be read. For example,
        // param=goodsId%3D7 gives goodsId 7. A non-numeric value fails toLongOrNull and shows a
        // toast.
        val paramUri = Uri.parse("sample://route/params?${data.getQueryParameter("param")}")
        val goodsId = paramUri.getQueryParameter("goodsId")?.toLongOrNull()
        if (goodsId == null) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        PointsGoodsDetailActivity.showActivity(context, goodsId)
    }

    private fun handleStoreIndex(context: Context, data: Uri) {
        val shopId = data.getQueryParameter("shopId")?.toLongOrNull()
        if (shopId == null) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        // The store screen is opened only through the checkLogin wrapper.
        context.checkLogin {
            StoreMainActivity.shoActivity(context, shopId)
        }
    }

    private fun handleMainWeb(context: Context, data: Uri) {
        val url = data.getQueryParameter("param")
        // A blank or missing URL is rejected before the web page is opened.
        if (url.isNullOrEmpty()) {
            showShort("参数信息缺失, 跳转失败")
            return
        }
        CommonWebActivity.showActivity(context, url)
    }
}
