/*
 * Shows a store's introduction page by filling header and detail views from the store info held by
 * the host activity's model, and wires up the follow, licence and search actions. Store data is
 * read lazily, once, from that model's flow replay cache, so the flow must already hold a value
 * before initView runs. Follow state lives in an observable field on the activity model. A
 * property callback keeps the follow button in sync; it is added in registerListener and removed
 * in onDestroyView.
 */
package com.synora.market.store.fragment

import android.os.Bundle
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.FragmentStoreIntroduceBinding
import com.synora.market.goods.activity.GoodsListActivity
import com.synora.market.store.model.StoreIntroduceModel
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.market.store.weiget.StoreAppraiseProgressDrawable
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity

class StoreIntroduceFragment :
    BaseXFDDataBindingModelFragment<FragmentStoreIntroduceBinding, StoreIntroduceModel>(R.layout.fragment_store_introduce) {

    companion object {

        fun getInstance(): Fragment = StoreIntroduceFragment()

    }

    override val mModel: StoreIntroduceModel by viewModels()

    /**
     * Scoped to the activity, so this fragment shares one instance, with its store info and follow
     * state, with the activity and anything else scoped to it.
     */
    private val storeMainModel: StoreMainActivityModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Evaluated on first access and then kept for the fragment's life; first() throws if the
     * replay cache is still empty at that moment.
     */
    private val storeInfo by lazy { storeMainModel.storeInfoFlow.replayCache.first() }

    /**
     * Fires on every change to the follow field, including changes made elsewhere through the
     * shared model; a value of 1 counts as followed.
     */
    private val followStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.ivStoreLogo.loadRoundedCornersImg(storeInfo.picUrl, 5f.dp2px())

        mBinding.tvStoreName.text = storeInfo.sellerName

        mBinding.tvEvaluateInfo.text = buildSpannedString {
            append("商品描述 ")
            color(color(R.color.market_app_main_color)) {
                append(storeInfo.descStar)
            }
            append("    服务态度 ")
            color(color(R.color.market_app_main_color)) {
                append(storeInfo.attitudeStar)
            }
            append("    发货速度 ")
            color(color(R.color.market_app_main_color)) {
                append(storeInfo.logisticsStar)
            }
        }

        // Maps a score out of 5 to a 0–100 progress, so "4.5" gives 4.5*100/5 = 90; a blank or
        // non-numeric score becomes 0.
        mBinding.viewGoodsDescStar.background = StoreAppraiseProgressDrawable().apply { progress = (storeInfo.descStar.toFloatOrNull()?:0f)*100f/5f }

        mBinding.viewGoodsAttitudeStar.background = StoreAppraiseProgressDrawable().apply { progress = (storeInfo.attitudeStar.toFloatOrNull()?:0f)*100f/5f }

        mBinding.viewGoodsLogisticsStar.background = StoreAppraiseProgressDrawable().apply { progress = (storeInfo.logisticsStar.toFloatOrNull()?:0f)*100f/5f }

        mBinding.ivTagXfd.visibility(storeInfo.xfd == 1)

        // Sets the initial state here, because the callback reacts only to later changes of the
        // field.
        mBinding.tvCollectionStore.isSelected = storeMainModel.followStoreStatus.get() == 1


        // ============================= 店铺详情 =============================

        mBinding.tvStoreName2.text = storeInfo.sellerName

        mBinding.tvGoodsDescStar.text = storeInfo.descStar

        mBinding.tvGoodsAttitudeStar.text = storeInfo.attitudeStar

        mBinding.tvGoodsLogisticsStar.text = storeInfo.logisticsStar

        mBinding.tvStorePositionNo.text = storeInfo.xfdAdress

        mBinding.tvStoreAddress.text = storeInfo.companyAdress

        mBinding.tvStoreOpenTime.text = storeInfo.approvedTime

        mBinding.tvFavorableRate.text = storeInfo.goodRate

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        storeMainModel.followStoreStatus.addOnPropertyChangedCallback(followStatusCallback)

        mBinding.tvCollectionStore.setOnClickListener {

            // Asks for the opposite status: 1 when not currently followed, 0 when followed. The
            // button itself updates only through the callback, once the field changes.
            storeMainModel.followStoreStatus(
                storeInfo.sellerId,
                if (storeMainModel.followStoreStatus.get() == 1) 0 else 1
            )

        }

        mBinding.tvStoreNaturalEndowments.setOnClickListener {

            DefaultPhotoDisplayActivity.showActivity(requireContext(), listOf(storeInfo.bizLicensePicUrl))

        }

        mBinding.flSearchContainer.setOnClickListener {

            GoodsListActivity.showActivity(requireContext(), storeInfo.sellerId)

        }

        return super.registerListener()
    }

    override fun onDestroyView() {
        // The activity-scoped field outlives this view, and the callback touches mBinding, so the
        // callback must be removed here.
        storeMainModel.followStoreStatus.removeOnPropertyChangedCallback(followStatusCallback)
        super.onDestroyView()
    }

}
