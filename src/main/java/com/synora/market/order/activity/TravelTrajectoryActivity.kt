/*
 * Shows one order's logistics packages as tabs, with the selected package's details, a map image
 * and a track list. bindData requests the packages for the order id that initView read from the
 * intent. Three collectors started in registerListener feed the screen: orderPackageFlow rebuilds
 * the tabs and reselects one, packageTrackAndMapImgFlow fills the map and track list, and
 * loadingState switches the empty view. A tab click fills the detail fields and requests that
 * package's track and map image, whose result comes back through packageTrackAndMapImgFlow.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityTravelTrajectoryBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.order.model.TravelTrajectoryModel
import com.synora.market.order.weiget.TravelListView
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.OrderReportPackageEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class TravelTrajectoryActivity :
    BaseXFDBindingModelActivity<ActivityTravelTrajectoryBinding, TravelTrajectoryModel>(
        R.layout.activity_travel_trajectory
    ) {

    companion object {
        private const val PARAM_ORDER_ID = "order_id"

        /**
         * Passes the order id as a Long extra under PARAM_ORDER_ID, which initView reads back with
         * the same key and the same -1 default.
         */
        fun showActivity(context: Context, orderId: Long) {
            val intent = Intent(context, TravelTrajectoryActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override val mModel: TravelTrajectoryModel by viewModels()

    /**
     * -1 marks a missing order id and is the value that every request receives until initView
     * reads the extra.
     */
    private var orderId: Long = -1L


    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        orderId = intent.getLongExtra(PARAM_ORDER_ID, -1L)
        // Without the extra, a short message is shown and super.initView is skipped; the screen
        // itself is not closed here.
        if (orderId == -1L) {
            showShort("参数错误")
            return true
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // The isError callback runs twice on purpose in sequence: first the friendly tip, then the
        // error state of the empty view.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError {
                    it.tryFriendlyTips()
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
            mModel.packageTrackAndMapImgFlow.collect {

                // Both parts of the pair are applied inside one posted block; a null image (first)
                // leaves the map image untouched, while the track list (second) always replaces
                // the list, each item keeping its source entity.
                mBinding.root.post {
                    it.first?.let { img ->
                        mBinding.ivMapImg.loadRoundedCornersImg(img, dp2px(10F))

                    }

                    //添加轨迹信息
                    mBinding.viewTravelList.setData(it.second.map { packageTrackEntity ->
                        TravelListView.Entity(
                            packageTrackEntity.title,
                            packageTrackEntity.dateTime,
                            packageTrackEntity
                        )
                    })
                }


            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderPackageFlow.collect { orderPackageList ->
                mBinding.viewTabLayout.setTab(
                    orderPackageList.map {
                        // The tab sign is the package's logisticsOrderDetailId narrowed to Int, so
                        // selecting by sign relies on these ids fitting an Int.
                        SimpleTabLayout.Entity(
                            it.logisticsOrderDetailId.toInt(),
                            it.title,
                            it
                        )
                    },
                    dp2pxI(12F)
                )

                // After the tabs are rebuilt, the tab that the layout still reports as selected is
                // selected again; otherwise the first package is chosen. For packages with ids 7
                // and 9 and nothing selected, tab 7 is selected. An empty list selects nothing.
                if (orderPackageList.isNotEmpty()) {
                    val seletedEntity = mBinding.viewTabLayout.tryGetSelectedTabEntity()
                    if (seletedEntity == null) {
                        mBinding.viewTabLayout.select(orderPackageList.first().logisticsOrderDetailId.toInt())
                    } else {
                        mBinding.viewTabLayout.select(seletedEntity.sign)
                    }

                }
            }
        }

        // Retry reloads only the package list; the track for a tab is requested again only through
        // handleTabClicked.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestOrderPackage(orderId)
        }

        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                // The tab's payload is the OrderReportPackageEntity that was attached when the
                // tabs were built; a null payload ignores the click.
                val orderReportPackageEntity =
                    entity.any as OrderReportPackageEntity? ?: return
                handleTabClicked(orderReportPackageEntity)
            }

            override fun tabClickIntercept(view: View, entity: SimpleTabLayout.Entity): Boolean {
                return false
            }

        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestOrderPackage(orderId)
        return super.bindData()
    }

    /**
     * Each detail row is hidden when its value is null or empty. Driver text needs both name and
     * mobile, else "--". Send time shows "--" for null or empty.
     */
    private fun handleTabClicked(orderReportPackageEntity: OrderReportPackageEntity) {
        // 收货码
        mBinding.tvShouHuoMa.text = orderReportPackageEntity.verificationCode
        // Unlike the other fields, verificationCode is used without a null check.
        mBinding.llCodeContainer.visibility(orderReportPackageEntity.verificationCode.isNotEmpty())

        //运单号
        mBinding.tvLogisticsNo.text = orderReportPackageEntity.logisticsNo ?: ""
        mBinding.llLogisticsNoContainer.visibility(
            orderReportPackageEntity.logisticsNo?.isNotEmpty() ?: false
        )

        //司机信息
        mBinding.tvSiJi.text =
            if (orderReportPackageEntity.driverName == null || orderReportPackageEntity.driverMobile == null) "--"
            else ("${orderReportPackageEntity.driverName} ${orderReportPackageEntity.driverMobile}")

        //车牌号
        mBinding.tvChePaiHao.text = orderReportPackageEntity.driverCarNumber
        // The plate title and value share one condition, so they are shown or hidden together.
        mBinding.tvChePaiHaoTitle.visibility(
            orderReportPackageEntity.driverCarNumber?.isNotEmpty() ?: false
        )
        mBinding.tvChePaiHao.visibility(
            orderReportPackageEntity.driverCarNumber?.isNotEmpty() ?: false
        )

        //发货时间
        mBinding.tvFaHuoTime.text = orderReportPackageEntity.sendTime?.ifEmpty { "--" } ?: "--"

        //是否显示坐标容器
        mBinding.flMapContainer.visibility(
            orderReportPackageEntity.longitude != null && orderReportPackageEntity.latitude != null
        )

        // Issued last, after the fields are filled; the map container is already hidden here when
        // either coordinate is null.
        mModel.requestPackageTrackAndMapImg(orderReportPackageEntity)
    }
}
