/*
 * Shows one tab of coupons in a list, with the tab type read from the fragment arguments and the
 * filters read from the activity-scoped CouponCenterModel. initView checks the tab type and sets
 * up the list, registerListener connects the model flows and click handlers, and bindData makes
 * the first request. Filter changes, retry taps and successful claims all call getCoupon again.
 * Its results reach the adapter through couponFlow.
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
import com.synora.market.binding.FragmentCouponListBinding
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.mine.adapter.CouponListAdapter
import com.synora.market.mine.decoration.CouponDecoration
import com.synora.market.mine.model.CouponCenterModel
import com.synora.market.mine.model.CouponListModel
import com.synora.market.store.activity.StoreMainActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class CouponListFragment :
    BaseXFDDataBindingModelFragment<FragmentCouponListBinding, CouponListModel>(R.layout.fragment_coupon_list) {

    private val activityModel: CouponCenterModel by activityViewModels()
    override val mModel: CouponListModel by viewModels()

    /**
     * A value of -1 means no valid tab type was passed in.
     */
    private var couponTabType: Int = -1

    val adapter: CouponListAdapter by lazy { CouponListAdapter() }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        (arguments?.getInt(PARAM_COUPON_TAB_TYPE, -1) ?: -1).also {
            // A missing or negative tab type shows a toast and returns early. This skips the
            // RecyclerView setup and super.initView, and couponTabType stays -1.
            if (it < 0) {
                showShort("检查优惠劵信息错误")
                return true
            }
            couponTabType = it
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(CouponDecoration())
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    it.tryFriendlyTips()
                    // An error that isLoadReceiveCoupon matches keeps the current list visible,
                    // after the tips, instead of replacing it with the error page.
                    if (mModel.isLoadReceiveCoupon(it)) {
                        mBinding.viewEmpty.showContentView()
                    } else {
                        mBinding.viewEmpty.showPage(it)
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            mModel.couponFlow.collect {
                adapter.setData(it)
            }
        }

        // The emitted filter value is not used here, because getCoupon reads the filter itself
        // from replayCache.
        lifecycleScope.launchWhenCreated {
            activityModel.couponFilterChangeFlow.collect {
                getCoupon()
            }
        }

        mBinding.viewEmpty.errorRetryClickListener = {
            getCoupon()
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            getCoupon()
        }


        lifecycleScope.launchWhenCreated {
            mModel.receiveCouponResultFlow.collect {
                // The comparison with true handles a nullable Boolean, so false or null only skips
                // the toast and the refresh.
                if (it == true) {
                    showShort("领取成功")
                    getCoupon()
                }
            }
        }

        // The claim result comes back through receiveCouponResultFlow, which refreshes the list on
        // success.
        adapter.claimCouponClickedListener = {
            mModel.receiveCoupon(it.couponId, couponTabType)
        }


        adapter.toUseCouponClickedListener = {
            val sellerId = it.sellerId
            val goodsIds = it.goodsIds
            if (sellerId > 0 && it.couponCate == 1) {
                StoreMainActivity.shoActivity(requireContext(), sellerId)
            } else if (!goodsIds.isNullOrEmpty()) {
                GoodsListActivity.showActivity(requireContext(), null, goodsIds)
            } else if (it.sellerId <= 0) {
                GoodsListActivity.showActivity(requireContext(), null, goodsIds ?: emptyList())
            } else {
                StoreMainActivity.shoActivity(requireContext(), it.sellerId)
            }
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        getCoupon()
        return super.bindData()
    }

    fun getCoupon() {
        // This takes the first cached filter value, or null if nothing has been emitted yet. With
        // null, both couponBelongF and expire are sent as null.
        val filterData = activityModel.couponFilterChangeFlow.replayCache.firstOrNull()
        // Only when isMianZhiPaiXu is true is couponBelongF sent as 1. Otherwise it is sent as
        // null.
        val couponBelongF = if (filterData?.isMianZhiPaiXu ?: false) {
            1
        } else null
        val expire = filterData?.isJiJiangGuoQi
        mModel.requestCoupon(couponTabType, couponBelongF, expire)
    }

    companion object {
        private const val PARAM_COUPON_TAB_TYPE = "coupon_tab_type"

        /**
         * The tab type is stored in the arguments Bundle, so it comes back when the framework
         * recreates the fragment.
         */
        fun getInstance(couponTabType: Int): Fragment {
            return CouponListFragment().apply {
                val args = Bundle()
                args.putInt(PARAM_COUPON_TAB_TYPE, couponTabType)
                arguments = args
            }
        }
    }
}
