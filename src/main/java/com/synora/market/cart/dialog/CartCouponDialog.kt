/*
 * Shows a bottom sheet that lists coupons from CartCouponModel in three sections (platform, shop
 * and goods), each with claim and use actions. The public show overload saves its query arguments,
 * opens the sheet and requests coupons. Collectors started in registerListener redraw the sections
 * from couponListResultFlow. A successful claim on receiveCouponResultFlow repeats the request
 * with the saved arguments. The collectors run in mMainScope, so a list result that arrives while
 * the sheet is hidden opens it again.
 */
package com.synora.market.cart.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogCartCouponBinding
import com.synora.market.cart.model.CartCouponModel
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.MainTabHelper
import com.synora.market.util.tryFriendlyTips
import kotlinx.coroutines.launch

class CartCouponDialog(context: Context) :
    BaseDataBindingDialog<DialogCartCouponBinding>(context, R.layout.dialog_cart_coupon) {
    private val model = CartCouponModel()

    /**
     * These hold the arguments of the last show call, so the refresh after a claim asks for the
     * same sections; storeId stays -1 until show(storeId, ...) runs.
     */
    private var storeId = -1L
    private var isLoadPingTai = true
    private var isLoadDianPu = true
    private var goodsId: Long? = null

    override fun initDialog(): Boolean {
        // The sheet is full width, wraps its height and sits at the bottom with the bottom-eject
        // animation.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {

        mMainScope?.launch {
            model.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    // The sheet is closed only when model.isLoadCouponList returns true for the
                    // failed state and the sheet is showing; tryFriendlyTips runs for every error.
                    if (model.isLoadCouponList(it)
                        && isShowing
                    ) {
                        dismiss()
                    }
                    it.tryFriendlyTips()
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }


            }
        }


        mMainScope?.launch {
            model.couponListResultFlow.collect {
                // Each section's title and list are hidden when its list is empty, and every
                // coupon is flagged isOnlyShowYiLingQu in place before it is passed to the view.
                mBinding.tvPlatformCouponTitle.visibility(it.platformCoupon.isNotEmpty())
                mBinding.viewPlatformCoupon.visibility(it.platformCoupon.isNotEmpty())
                mBinding.viewPlatformCoupon.setData(
                    it.platformCoupon.map {
                        it.isOnlyShowYiLingQu = true
                        it
                    }
                )

                mBinding.tvShopCouponTitle.visibility(it.storeCoupon.isNotEmpty())
                mBinding.viewShopCoupon.visibility(it.storeCoupon.isNotEmpty())
                mBinding.viewShopCoupon.setData(
                    it.storeCoupon.map {
                        it.isOnlyShowYiLingQu = true
                        it
                    }
                )

                mBinding.viewGoodsCoupon.visibility(it.goodsCoupon.isNotEmpty())
                mBinding.viewGoodsCoupon.setData(
                    it.goodsCoupon.map {
                        it.isOnlyShowYiLingQu = true
                        // The goods section has no title view, so each of its coupons carries a
                        // fixed tag instead.
                        it.tag = "商品可用"
                        it
                    }
                )

                // The sheet is shown only when it is hidden, so a refresh after a claim just
                // redraws the lists.
                if (!isShowing) {
                    show()
                }

            }
        }


        mMainScope?.launch {
            model.receiveCouponResultFlow.collect {
                // A false result is ignored; on true, the lists are fetched again with the fields
                // saved by show.
                if (it) {
                    showShort("认领成功")
                    // 刷新优惠券列表接口
                    model.requestCoupon(storeId, isLoadPingTai, isLoadDianPu, goodsId)
                }
            }
        }

        // Platform claims pass source 1, shop claims pass 2, and goods claims pass each coupon's
        // own couponSrc.
        mBinding.viewPlatformCoupon.claimCouponClickedListener = {
            model.receiveCoupon(it.couponId, 1)
        }

        // The sheet closes first, then the user is routed: a non-empty goodsIds opens the goods
        // list for those IDs, a negative sellerId switches to the home tab, and any other sellerId
        // opens that store, e.g. sellerId 5 with no goodsIds opens store 5.
        mBinding.viewPlatformCoupon.toUseCouponClickedListener = {
            dismiss()
            if (it.goodsIds != null && it.goodsIds!!.isNotEmpty()) {
                GoodsListActivity.showActivity(context, null, it.goodsIds ?: emptyList())
            } else if (it.sellerId < 0) {
                MainTabHelper.switchHome(true)
            } else {
                StoreMainActivity.shoActivity(context, storeId = it.sellerId)
            }
        }


        mBinding.viewShopCoupon.claimCouponClickedListener = {
            model.receiveCoupon(it.couponId, 2)
        }

        // This routes like the platform section, except that a negative sellerId opens
        // GoodsListActivity instead of switching tabs.
        mBinding.viewShopCoupon.toUseCouponClickedListener = {
            dismiss()
            if (it.goodsIds != null && it.goodsIds!!.isNotEmpty()) {
                GoodsListActivity.showActivity(context, null, it.goodsIds ?: emptyList())
            } else if (it.sellerId < 0) {
                GoodsListActivity.showActivity(context, null, it.goodsIds ?: emptyList())
            } else {
                StoreMainActivity.shoActivity(context, storeId = it.sellerId)
            }
        }


        mBinding.viewGoodsCoupon.claimCouponClickedListener = {
            model.receiveCoupon(it.couponId, it.couponSrc)
        }

        // This uses the same routing as the shop section.
        mBinding.viewGoodsCoupon.toUseCouponClickedListener = {
            dismiss()
            if (it.goodsIds != null && it.goodsIds!!.isNotEmpty()) {
                GoodsListActivity.showActivity(context, null, it.goodsIds ?: emptyList())
            } else if (it.sellerId < 0) {
                GoodsListActivity.showActivity(context, null, it.goodsIds ?: emptyList())
            } else {
                StoreMainActivity.shoActivity(context, storeId = it.sellerId)
            }
        }


        // The confirm text and the close icon only dismiss the sheet.
        mBinding.tvAccomplish.setOnClickListener {
            dismiss()
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        return super.registerListener()
    }

    /**
     * Shows the dialog and requests the coupons for the given store and goods.
     */
    fun show(
        storeId: Long,
        isLoadPingTai: Boolean = true,
        isLoadDianPu: Boolean = true,
        goodsId: Long? = null
    ) {
        // The arguments are saved before the request so the claim refresh reuses them; show()
        // comes first so the loading view covers the sheet until the list arrives.
        this.storeId = storeId
        this.isLoadPingTai = isLoadPingTai
        this.isLoadDianPu = isLoadDianPu
        this.goodsId = goodsId
        show()
        model.requestCoupon(storeId, isLoadPingTai, isLoadDianPu, goodsId)
    }
}
