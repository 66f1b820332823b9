/*
 * Shows the delivery tracking screen for one points-mall order. The order id arrives as an Intent
 * extra, the model loads that order's packages, and each package becomes a tab; picking a tab
 * fills in the delivery details and asks the model for that package's track list and map image.
 * Three model flows are collected: the loading state drives the empty view, the package list
 * rebuilds the tabs, and the track-and-map pair fills the map and the timeline. The retry button
 * and bindData both reload the packages with the stored orderId.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsTravelTrajectoryBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.order.weiget.TravelListView
import com.synora.market.pointsmall.model.PointsTravelTrajectoryModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.PointsOrderReportPackageEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsTravelTrajectoryActivity :
    BaseXFDBindingModelActivity<ActivityPointsTravelTrajectoryBinding, PointsTravelTrajectoryModel>(R.layout.activity_points_travel_trajectory) {

    companion object {
        /**
         * Extra key written by showActivity and read by initView; if the two ever differ, initView
         * reads the -1 default.
         */
        private const val PARAM_ORDER_ID = "order_id"

        /**
         * 显示行程轨迹界面
         */
        fun showActivity(context: Context, orderId: Long) {
            val intent = Intent(context, PointsTravelTrajectoryActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override val mModel: PointsTravelTrajectoryModel by viewModels()

    /**
     * -1 marks a missing id and stays so when the extra is absent.
     */
    private var orderId = -1L

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.titleHandle = XFDTitleWithLeftBackHandle()

        val orderId = intent.getLongExtra(PARAM_ORDER_ID, -1L)
        // A missing extra yields -1. The screen then shows a toast and returns true without
        // calling super.initView, leaving this.orderId at -1.
        if (orderId == -1L) {
            showShort("参数错误")
            return true
        }
        this.orderId = orderId
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }
        // launchWhenCreated suspends collection while the lifecycle is below CREATED and cancels
        // with the scope.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState
                .collect {
                    it.isLoading {
                        mBinding.viewEmpty.showLoading()
                    }
                    // On error both isError blocks run, in order: the friendly tip first, then the
                    // error page on the empty view.
                    it.isError {
                        tryFriendlyTips(it)
                    }
                    it.isError {
                        mBinding.viewEmpty.showError()
                    }
                    it.isSuccess {
                        mBinding.viewEmpty.showContentView()
                    }
                }
        }

        lifecycleScope.launchWhenCreated {
            mModel.packageTrackAndMapImgFlow
                .collect {
                    // A null bitmap keeps whatever map image was shown before, while the timeline
                    // is replaced on every emission. A null dateTime is shown as an empty string.
                    if (it.first != null) {
                        // 设置地图数据
                        mBinding.ivMapImg.setImageBitmap(it.first)
                    }

                    // 设置物流轨迹图
                    mBinding.viewTravelList.setData(it.second.map { entity ->
                        TravelListView.Entity(
                            entity.title,
                            entity.dateTime ?: "",
                            entity
                        )
                    })

                }
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderPackageFlow
                .collect {
                    // Each tab's sign is the package's logisticsOrderDetailId converted to Int.
                    // Its payload is the package entity itself, which tabClicked reads back.
                    mBinding.viewTabLayout.setTab(it.map { entity ->
                        SimpleTabLayout.Entity(
                            entity.logisticsOrderDetailId.toInt(),
                            entity.title,
                            entity
                        )
                    }, 12f.dp2pxI())

                    // After a reload the tab that was selected is selected again by its sign, if
                    // the layout still reports one; otherwise the first package is selected. An
                    // empty list selects nothing.
                    if (it.isNotEmpty()) {
                        val tryGetSelectedTabEntity =
                            mBinding.viewTabLayout.tryGetSelectedTabEntity()
                        if (tryGetSelectedTabEntity == null) {
                            mBinding.viewTabLayout.select(it.first().logisticsOrderDetailId.toInt())
                        } else {
                            mBinding.viewTabLayout.select(tryGetSelectedTabEntity.sign)
                        }
                    }
                }
        }

        // Retry repeats the package request, not the track request.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestOrderPackage(orderId)
        }

        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                // Tabs with a null payload are ignored.
                val item = (entity.any as PointsOrderReportPackageEntity?) ?: return

                handleTabClicked(item)
            }

            override fun tabClickIntercept(view: View, entity: SimpleTabLayout.Entity): Boolean {
                // Returning false lets every tab click through to tabClicked.
                return false
            }
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestOrderPackage(orderId)
        return super.bindData()
    }

    private fun handleTabClicked(entity: PointsOrderReportPackageEntity) {
        mBinding.tvShouHuoMa.text = entity.verificationCode
        // The code row shows only for a non-empty verificationCode, and the tracking-number row
        // only when logisticsNo is neither null nor empty.
        mBinding.llCodeContainer.visibility(entity.verificationCode.isNotEmpty())
        mBinding.llWuLiuDanHaoContainer.visibility(entity.logisticsNo.isNullOrEmpty().not())
        mBinding.tvWuLiuDanHao.text = entity.logisticsNo ?: ""


        // Shows "--" when either the name or the mobile is null; otherwise the two are joined with
        // one space.
        mBinding.tvSiJi.text = if(entity.driverName == null || entity.driverMobile == null){
            "--"
        }else {
            "${entity.driverName} ${entity.driverMobile}"
        }
        mBinding.tvChePaiHao.text = entity.driverCarNumber
        // The plate title and value are hidden or shown together.
        mBinding.tvChePaiHaoTitle.visibility(entity.driverCarNumber.isNullOrEmpty().not())
        mBinding.tvChePaiHao.visibility(entity.driverCarNumber.isNullOrEmpty().not())

        mBinding.tvFaHuoTime.text = if (entity.sendTime.isNullOrEmpty()) "--" else entity.sendTime

        // The map area is hidden unless both coordinates exist, yet track and map are still
        // requested on every tab click.
        mBinding.flMapContainer.visibility(entity.longitude != null && entity.latitude != null)
        mModel.requestPackageTrackAndMapImg(entity = entity)
    }
}
