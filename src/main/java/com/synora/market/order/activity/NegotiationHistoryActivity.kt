/*
 * Shows the negotiation history of one after-sales record, named by a Long id passed in the
 * launching Intent, and lets the user act on that record from a bottom bar. initView reads and
 * checks the id and sets up the list. registerListener subscribes to the model's flows and wires
 * the clicks. bindData then fires the first request, whose result reaches the screen only through
 * those flows. The adapter gets the history list, and handleBottomOpt shows or hides the action
 * buttons from codes in the record detail. Confirm refund, confirm receipt and cancel after-sales
 * each close this screen and AftercareDetailActivity on success, while cancelling platform
 * intervention reloads the history.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityNegotiationHistoryBinding
import com.synora.market.ext.showPage
import com.synora.market.order.adapter.NegotiationHistoryAdapter
import com.synora.market.order.model.NegotiationHistoryModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.store.util.ContactStoreUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.AftercareDetailEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class NegotiationHistoryActivity :
    BaseXFDBindingModelActivity<ActivityNegotiationHistoryBinding, NegotiationHistoryModel>(R.layout.activity_negotiation_history) {

    companion object {

        /**
         * Intent extra key for the record id; a missing extra is read back as -1.
         */
        private const val PARAM_ID = "id"

        /**
         * Builds the launch Intent, so callers that want a result can use it with their own
         * launcher instead of showActivity.
         */
        fun getIntent(context: Context, id: Long) =
            Intent(context, NegotiationHistoryActivity::class.java).apply {
                putExtra(PARAM_ID, id)
            }

        fun showActivity(context: Context, id: Long) {
            context.startActivity(
                getIntent(
                    context,
                    id
                )
            )
        }

    }

    override val mModel: NegotiationHistoryModel by viewModels()

    /**
     * Holds -1 until initView accepts an id; every later model request and retry passes this
     * value.
     */
    private var id: Long = -1

    private val adapter by lazy {
        NegotiationHistoryAdapter()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // -1 is the missing-extra sentinel, so a caller passing -1 as a real id is treated as an
        // error too.
        val id = intent.getLongExtra(PARAM_ID, -1)
        if (id == -1L) {
            showShort("参数错误")
            finish()
            // Returns after finish without calling super, so the title bar, list setup and base
            // initialisation are skipped for a bad id.
            return true
        }
        this.id = id

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each collector is tied to lifecycleScope and runs only while the activity is at least
        // CREATED, so no flow reaches a destroyed view.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                // Loading shows the placeholder spinner, an error shows an error page plus a tip,
                // and success swaps in the content views.
                it.isLoading {
                    mBinding.viewEmpty.showLoading(true)
                }
                it.isError {
                    mBinding.viewEmpty.showPage(it)
                    tryFriendlyTips(it)
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        // Each emitted detail rebuilds the bottom bar from scratch through handleBottomOpt.
        lifecycleScope.launchWhenCreated {
            mModel.aftercareDetailFlow.collect {
                handleBottomOpt(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.negotiationHistoryFlow.collect {
                adapter.setData(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            // Only a true emission acts; a false one leaves the screen as it is.
            mModel.queRenTuiKuanFlow.collect {
                if (it) {
                    showShort("确认退款成功")
                    OrderChangeHelper.orderChange()
                    this@NegotiationHistoryActivity.setResult(RESULT_OK)
                    // Closes the detail screen as well, so neither page stays on the back stack
                    // after the record changes.
                    ActivityManager.finish(AftercareDetailActivity::class.java)
                    finish()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoFlow.collect {
                if (it) {
                    showShort("确认收货成功")
                    this@NegotiationHistoryActivity.setResult(RESULT_OK)
                    OrderChangeHelper.orderChange()
                    ActivityManager.finish(AftercareDetailActivity::class.java)
                    finish()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.queXiaoShouHouFlow.collect {
                if (it) {
                    showShort("取消售后成功")
                    this@NegotiationHistoryActivity.setResult(RESULT_OK)
                    OrderChangeHelper.orderChange()
                    ActivityManager.finish(AftercareDetailActivity::class.java)
                    finish()
                }
            }
        }
        // Unlike the three flows above, success keeps this screen open and reloads the history so
        // the list and buttons reflect the new state.
        lifecycleScope.launchWhenCreated {
            mModel.quXiaoPingTaiJieRu.collect {
                if (it) {
                    showShort("取消平台介入成功")
                    this@NegotiationHistoryActivity.setResult(RESULT_OK)
                    OrderChangeHelper.orderChange()
                    mModel.requestNegotiationHistory(id)
                }
            }
        }

        // Both the error and the empty placeholder retry by reissuing the same history request.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.requestNegotiationHistory(id)
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.requestNegotiationHistory(id)
        }

        // Receives the result of the platform-intervention screen; only RESULT_OK triggers a
        // reload, so a cancelled screen changes nothing.
        val launch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            {
                if (it.resultCode == RESULT_OK) {
                    mModel.requestNegotiationHistory(id)
                }
            })

        mBinding.tvPlatformIntervention.setOnClickListener {
            // Uses the latest detail in the replay cache; if none has been emitted yet, the tap is
            // ignored.
            val detail = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            launch.launch(
                ApplyPlatformInterventionActivity.getIntent(
                    this,
                    detail.orderDetailId
                )
            )
        }
        // Sends the record id to queRenTuiKuan; its outcome arrives on queRenTuiKuanFlow above.
        mBinding.tvCancelAftercare.setOnClickListener {
            mModel.queRenTuiKuan(id)
        }
        mBinding.tvQuXiaoShouHou.setOnClickListener {
            mModel.quXiaoShouHou(id)
        }
        mBinding.tvQueRenShouHuo.setOnClickListener {
            mModel.queRenShouHuo(id)
        }
        mBinding.tvCancelPingTaiJieRu.setOnClickListener {
            mModel.queXiaoPingTaiJirRu(id)
        }
        mBinding.tvContactMerchant.setOnClickListener {
            // Needs the cached detail for its imId; with no detail yet, nothing happens.
            val detail = mModel.aftercareDetailFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            ContactStoreUtil.contact(
                this@NegotiationHistoryActivity,
                null,
                detail.imId
            )
        }

        // Opens the full-screen photo viewer on the tapped image within that entry's photo list.
        adapter.photoClicked = { photos, position ->
            DefaultPhotoDisplayActivity.showActivity(this, photos, position)
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Runs after the collectors are in place, so its first loading and data emissions reach
        // the screen.
        mModel.requestNegotiationHistory(id)
        return super.bindData()
    }

    private fun handleBottomOpt(data: AftercareDetailEntity) {
        // Hides every button first so ones shown for an earlier detail do not linger; a null or
        // empty button list leaves the whole bar hidden.
        mBinding.llBottomOptContainer.gone()
        mBinding.tvPlatformIntervention.gone()
        mBinding.tvCancelAftercare.gone()
        mBinding.tvContactMerchant.gone()
        mBinding.tvQuXiaoShouHou.gone()
        mBinding.tvQueRenShouHuo.gone()
        mBinding.tvCancelPingTaiJieRu.gone()

        val buttons = data.buttons ?: return
        if (buttons.isEmpty()) {
            return
        }
        mBinding.llBottomOptContainer.visibility()
        // Each view is shown only if its server code is present, for example a list holding only
        // "LiXiShangJia" shows the container with just the contact-merchant button.
        mBinding.tvCancelAftercare.visibility(buttons.contains("QuXiaoTuiKuan"))
        mBinding.tvPlatformIntervention.visibility(buttons.contains("PingTaiJieRu"))
        mBinding.tvContactMerchant.visibility(buttons.contains("LiXiShangJia"))
        mBinding.tvQuXiaoShouHou.visibility(buttons.contains("QuXiaoShouHou"))
        mBinding.tvQueRenShouHuo.visibility(buttons.contains("QueRenShouHuo"))
        mBinding.tvCancelPingTaiJieRu.visibility(buttons.contains("QuXiaoPingJieRu"))
    }

}
