/*
 * Shows the negotiation history for one id and after-order status passed in the launching intent.
 * showActivity puts both values into the intent, and initView reads them back, closing the screen
 * when either is missing. registerListener sends the model's loading state to the empty view and
 * its history list to the adapter, and makes the retry clicks request again. bindData starts the
 * first request, and the retries reuse the same stored id and status.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsNegotiationHistoryBinding
import com.synora.market.ext.showPage
import com.synora.market.order.adapter.NegotiationHistoryAdapter
import com.synora.market.pointsmall.model.PointsNegotiationHistoryModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsNegotiationHistoryActivity :
    BaseXFDBindingModelActivity<ActivityPointsNegotiationHistoryBinding, PointsNegotiationHistoryModel>(
        R.layout.activity_points_negotiation_history
    ) {
    companion object {
        private const val PARAM_ID = "id"
        private const val PARAM_AFTER_ORDER_STATUS = "after_order_status"

        fun showActivity(context: Context,id: Long,afterOrderStatus:Int){
            context.startActivity(Intent(context,PointsNegotiationHistoryActivity::class.java).apply {
                putExtra(PARAM_ID,id)
                putExtra(PARAM_AFTER_ORDER_STATUS,afterOrderStatus)
            })
        }
    }
    override val mModel: PointsNegotiationHistoryModel by viewModels()
    /**
     * -1 means the value was never set, so a real id of -1 cannot be told apart from a missing
     * extra.
     */
    private var id = -1L
    private var afterOrderStatus = -1
    private val adapter: NegotiationHistoryAdapter by lazy {
        NegotiationHistoryAdapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val tempId = intent.getLongExtra(PARAM_ID,-1L)
        val tempAfterOrderStatus = intent.getIntExtra(PARAM_AFTER_ORDER_STATUS,-1)
        // If either extra is absent the default -1 comes back; the screen shows a short message,
        // finishes, and returns before the title bar and list are set up.
        if(tempId == -1L || tempAfterOrderStatus == -1){
            showShort("参数错误")
            finish()
            return true
        }
        id = tempId
        afterOrderStatus = tempAfterOrderStatus
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PointsNegotiationHistoryActivity)
            adapter = this@PointsNegotiationHistoryActivity.adapter
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each state updates the empty view: loading shows a spinner, an error shows the error
        // page and a tip, and success reveals the content.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect{
                it.isLoading {
                    mBinding.viewEmpty.showLoading(true)
                }
                it.isError {
                    mBinding.viewEmpty.showPage(it)
                    it.tryFriendlyTips()
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.negotiationHistoryFlow.collect{
                // Each emission replaces the adapter's whole list, not just appends to it.
                adapter.setData(it)
            }
        }
        // Both retry paths repeat the same request with the values stored in initView.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestNegotiationHistory(id,afterOrderStatus)
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestNegotiationHistory(id,afterOrderStatus)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Results come back through the two flows collected in registerListener.
        mModel.requestNegotiationHistory(id,afterOrderStatus)
        return super.bindData()
    }
}
