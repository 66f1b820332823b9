/*
 * Shows one store's header (logo, name, three ratings, a tag and a follow button) above its
 * category tree, and sends taps on categories, search and the header to other screens. Store
 * details come from the activity-scoped StoreMainActivityModel, while the category list and its
 * load state come from this fragment's own model, which bindData asks to load by seller id.
 * registerListener feeds the model's loading state into viewEmpty and its data flow into the
 * category list view, and both retry handlers repeat the same request. The follow button reads and
 * writes the shared followStoreStatus field, and a callback added in registerListener and removed
 * in onDestroyView keeps the button in step with it.
 */
package com.synora.market.store.fragment

import android.os.Bundle
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.FragmentStoreGoodsClassificationBinding
import com.synora.market.ext.showPage
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.store.activity.StoreClassificationGoodsListActivity
import com.synora.market.store.model.StoreEventVM
import com.synora.market.store.model.StoreGoodsClassificationModel
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.StoreEntity
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class StoreGoodsClassificationFragment : BaseXFDDataBindingModelFragment<FragmentStoreGoodsClassificationBinding, StoreGoodsClassificationModel>(R.layout.fragment_store_goods_classification) {
    private val eventVm: StoreEventVM by activityViewModels()
    private val storeMainModel: StoreMainActivityModel by activityViewModels()
    /**
     * Read once, on first use, from the flow's replay cache; first() throws if nothing has been
     * emitted yet, so the activity model must already hold the store info before this fragment
     * touches it.
     */
    private val storeInfo: StoreEntity by lazy { storeMainModel.storeInfoFlow.replayCache.first() }
    override val mModel: StoreGoodsClassificationModel by viewModels()

    /**
     * Kept in a field so the same instance can be removed in onDestroyView; it copies the shared
     * follow value onto the button's selected state on every change.
     */
    private val followStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.ivStoreLogo.loadRoundedCornersImg(storeInfo.picUrl, dp2px(5f))
        mBinding.tvStoreName.text = storeInfo.sellerName
        // Produces the product description, service attitude and shipping speed labels, each
        // followed by its star value, with only the three values drawn in the main app color.
        mBinding.tvEvaluateInfo.text = buildSpannedString {
            append("商品描述 ")
            color(color(R.color.market_app_main_color)) { append(storeInfo.descStar) }
            append("    服务态度 ")
            color(color(R.color.market_app_main_color)) { append(storeInfo.attitudeStar) }
            append("    发货速度 ")
            color(color(R.color.market_app_main_color)) { append(storeInfo.logisticsStar) }
        }
        mBinding.ivTagXfd.visibility(storeInfo.xfd == 1)
        // Sets the starting state directly, because the callback only fires on later changes.
        mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        lifecycleScope.launchWhenCreated {
            // Each state is mapped onto viewEmpty: loading shows the spinner, error shows the
            // error page plus a friendly tip, and success reveals the content.
            mModel.loadingState.collect { state ->
                state.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                state.isError { e ->
                    mBinding.viewEmpty.showPage(e)
                    tryFriendlyTips(e)
                }
                state.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // Paired with the removal in onDestroyView; the field lives in the activity-scoped model
        // and would otherwise keep calling into this fragment's binding after its view is gone.
        storeMainModel.followStoreStatus.addOnPropertyChangedCallback(followStatusCallback)

        mBinding.tvCollectionStore.setOnClickListener {
            // Asks for the opposite of the current value, so 1 sends 0 and any other value sends
            // 1. The button is not changed here and only follows the field through
            // followStatusCallback.
            storeMainModel.followStoreStatus(storeInfo.sellerId, if (storeMainModel.followStoreStatus.get() == 1) 0 else 1)
        }

        lifecycleScope.launchWhenCreated {
            mModel.classificationDataFlow.collect {
                mBinding.viewStoreClassificationList.setData(it)
            }
        }

        // The error and empty retries both repeat the request made in bindData.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestStoreClassification(storeInfo.sellerId)
        }

        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestStoreClassification(storeInfo.sellerId)
        }

        // Both category levels open the same goods list, passing the clicked entry's id and label.
        mBinding.viewStoreClassificationList.firstClassificationClickedListener = {
            // 点击一级分类
            StoreClassificationGoodsListActivity.showActivity(requireContext(), storeInfo.sellerId, it.id, it.label)
        }

        mBinding.viewStoreClassificationList.secondClassificationClickedListener = {
            // 点击二级分类
            StoreClassificationGoodsListActivity.showActivity(requireContext(), storeInfo.sellerId, it.id, it.label)
        }

        mBinding.flSearchContainer.setOnClickListener {
            // 搜索
            GoodsListActivity.showActivity(requireContext(), storeInfo.sellerId)
        }

        mBinding.clStoreInfoContainer.setOnClickListener {
            // Header taps are not handled here; they go to the activity-scoped event model as
            // event 4.
            eventVm.sendEvent(4)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestStoreClassification(storeInfo.sellerId)
        return super.bindData()
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, matching the registration in registerListener.
        storeMainModel.followStoreStatus.removeOnPropertyChangedCallback(followStatusCallback)
        super.onDestroyView()
    }

    companion object {
        fun getInstance(): Fragment {
            return StoreGoodsClassificationFragment()
        }
    }
}
