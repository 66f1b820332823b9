/*
 * Shows one tab of the user's coupon list, with claim and use actions for each coupon. The tab
 * type comes in through the fragment arguments and is passed with every request to the fragment's
 * own MyCouponModel, which emits loading state, the coupon list and claim results. Filters are
 * held in a MyCouponContainerModel scoped to the activity, so every tab in that activity reads the
 * same filter and reloads when it changes. initView checks the arguments and sets up the list,
 * registerListener wires the flows and clicks, and bindData issues the first request.
 */
package com.synora.market.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.FragmentMyCouponBinding
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.mine.adapter.CouponListAdapter
import com.synora.market.mine.decoration.CouponDecoration
import com.synora.market.mine.model.MyCouponContainerModel
import com.synora.market.mine.model.MyCouponModel
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

/**
 *  我的优惠劵
 */
class MyCouponFragment : BaseXFDDataBindingModelFragment<FragmentMyCouponBinding, MyCouponModel>(
    R.layout.fragment_my_coupon
) {

    /**
     * Scoped to the hosting activity, so sibling tab fragments share this instance and its filter
     * flow.
     */
    private val activityModel by activityViewModels<MyCouponContainerModel>()

    override val mModel: MyCouponModel by viewModels()

    /**
     * -1 means unset; initView replaces it with the argument, and requests and claims send
     * whatever value it holds.
     */
    private var couponTabType = -1
    private val adapter by lazy {
        CouponListAdapter()
    }

    companion object {
        private const val PARAM_COUPON_TAB_TYPE = "coupon_tab_type"
        /**
         * The tab type goes into the arguments Bundle rather than a constructor, so it is restored
         * when the system recreates the fragment.
         */
        fun getInstance(couponTabType: Int): Fragment {
            val fragment = MyCouponFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_COUPON_TAB_TYPE, couponTabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing key gives the default -1, and null arguments give null, which is also treated
        // as -1. Either case shows a toast and returns before the list is set up and before
        // super.initView runs.
        arguments?.getInt(PARAM_COUPON_TAB_TYPE, -1).also {
            if ((it ?: -1) < 0) {
                showShort("检查优惠劵信息错误")
                return true
            }
            couponTabType = it ?: -1
            mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            mBinding.recyclerView.addItemDecoration(CouponDecoration())
            mBinding.recyclerView.adapter = adapter
        }

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                // If the model reports that the error code belongs to a claim request, the list
                // stays visible rather than being replaced by an error page.
                it.isError { code ->
                    code.tryFriendlyTips()
                    if (mModel.isLoadReceiveCoupon(code)) {
                        mBinding.viewEmpty.showContentView()
                        return@isError
                    }
                    mBinding.viewEmpty.showPage(code)
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.couponFlow.collect {
                adapter.setData(it.map { item ->
                    // 默认认为全部选中
                    item.copy().apply { isSelected = true }
                })
            }
        }

        // Both retry paths call getCoupon, so a retry reuses the filter that is currently
        // selected.
        mBinding.viewEmpty.errorRetryClickListener = {
            getCoupon()
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            getCoupon()
        }

        lifecycleScope.launchWhenCreated {
            mModel.receiveCouponResultFlow.collect {
                // Null and false are both ignored; only a true result shows the toast and reloads
                // the list.
                if (it == null) return@collect
                if (!it) return@collect
                showShort("领取成功")
                getCoupon()
            }
        }

        lifecycleScope.launchWhenCreated {
            // The emitted value is not used here, because getCoupon reads the latest filter from
            // the replay cache.
            activityModel.couponFilterChangeFlow.collect {
                getCoupon()
            }
        }

        adapter.claimCouponClickedListener = {
            mModel.receiveCoupon(it.couponId, couponTabType)
        }
        // The store page opens when sellerId > 0 and couponCate == 1. Otherwise, non-empty
        // goodsIds open the goods list. With no goodsIds, the choice depends on sellerId. For
        // example, sellerId 5 with couponCate 2 opens the goods list if goodsIds is [3, 4], but
        // opens store 5 if goodsIds is empty.
        adapter.toUseCouponClickedListener = {
            if (it.sellerId > 0 && it.couponCate == 1) {
                //该优惠券只适用于某个商家
                StoreMainActivity.shoActivity(requireContext(), it.sellerId)
            } else {
                val couponCanUseGoods = it.goodsIds
                if (!couponCanUseGoods.isNullOrEmpty()) {
                    GoodsListActivity.showActivity(
                        requireContext(),
                        null,
                        couponCanUseGoods ?: emptyList()
                    )

                } else {
                    // A sellerId of 0 or less with no goods IDs opens the goods list with an empty
                    // ID list.
                    if (it.sellerId <= 0) {
                        //该优惠券适用于此平台
                        GoodsListActivity.showActivity(
                            requireContext(),
                            null,
                            couponCanUseGoods ?: emptyList()
                        )
                    } else {
                        //该优惠券只适用于某个商家
                        StoreMainActivity.shoActivity(requireContext(), it.sellerId)
                    }
                }
            }
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        getCoupon()
        return super.bindData()
    }

    private fun getCoupon() {
        // This is null before any filter has been emitted, and then every filter argument is sent
        // as null.
        val data = activityModel.couponFilterChangeFlow.replayCache.firstOrNull()

        // The sort argument is 1 only when isMianZhiPaiXu is true; false or no filter sends null.
        mModel.requestCoupon(
            couponTabType,
            if (data?.isMianZhiPaiXu == true) 1 else null,
            data?.isJiJiangGuoQi,
            data?.fenlei
        )
    }
}
