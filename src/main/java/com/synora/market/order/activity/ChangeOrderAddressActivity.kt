/*
 * Lets the user replace the delivery address of an existing order. The caller builds the launch
 * intent with an order id and a points-order flag; the screen asks the model for the order's
 * current address and the user's saved addresses, then renders them. Three model flows drive the
 * UI: loading state switches between the loading and content views, address info fills the header
 * and list, and a true change result notifies OrderChangeHelper and closes the screen. Returning
 * from the edit or add-address screens triggers a reload, and tapping a list item sets the result
 * and submits the change.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityChangeOrderAddressBinding
import com.synora.market.mine.activity.AddNewAddressActivity
import com.synora.market.mine.activity.EditAddressActivity
import com.synora.market.order.model.ChangeOrderAddressModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.AddressEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ChangeOrderAddressActivity :
    BaseXFDBindingModelActivity<ActivityChangeOrderAddressBinding, ChangeOrderAddressModel>(R.layout.activity_change_order_address) {

    companion object {
        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_IS_POINTS_ORDER = "is_points_order"
        private const val PARAM_DEFAULT_ADDRESS = "default_address"
        private const val CODE_RESPONSE_ADDRESS = 100

        /**
         * Returns null when data is null or has no address extra, so callers should check
         * isCodeResponseAddress on the result code first.
         */
        fun getSelectedAddress(data: Intent?) =
            data?.getSerializableExtra(PARAM_DEFAULT_ADDRESS) as AddressEntity?

        fun isCodeResponseAddress(code: Int) = code == CODE_RESPONSE_ADDRESS

        /**
         * The order id is required; initView treats -1 as missing, so pass a real id.
         */
        fun getIntent(context: Context, orderId: Long, isPointsOrder: Boolean = false): Intent {
            val intent = Intent(context, ChangeOrderAddressActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            intent.putExtra(PARAM_IS_POINTS_ORDER, isPointsOrder)
            return intent
        }

    }

    override val mModel: ChangeOrderAddressModel by viewModels()

    /**
     * Lazy, so the intent is read only on first use, after the activity already holds its launch
     * intent.
     */
    private val isPointsOrderFlag by lazy {
        intent.getBooleanExtra(PARAM_IS_POINTS_ORDER, false)
    }

    private var orderId = -1L

    private fun isPointsOrder() = isPointsOrderFlag

    override fun initView(savedInstanceState: Bundle?): Boolean {
        orderId = intent.getLongExtra(PARAM_ORDER_ID, -1L)
        // A missing id ends the screen right away, before the title bar is set up and without
        // calling super.initView.
        if (orderId == -1L) {
            showShort("参数错误")
            finish()
            return true
        }
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { loadingState ->
                loadingState.isLoading {
                    // The full-screen loader shows only while no address info has been emitted
                    // yet; later reloads keep the current content visible.
                    mBinding.viewEmpty.showLoading(mModel.addressInfoFlow.replayCache.firstOrNull() == null)
                }
                loadingState.isError {
                    it.tryFriendlyTips()
                }
                // If the failed request was the address change, the screen stays open and
                // RESULT_CANCELED replaces the result 100 set when the item was tapped; any other
                // failure, such as loading the addresses, closes the screen.
                loadingState.isError {
                    if (mModel.isLoadChangeAddress(it)) {
                        setResult(RESULT_CANCELED)
                        mBinding.viewEmpty.showContentView()
                    } else {
                        finish()
                    }
                }
                loadingState.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.addressInfoFlow.collect {
                handleAddressInfo(it)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.changeOrderAddressFlow.collect {
                // False emissions are ignored, so only a successful change closes the screen.
                if (!it) return@collect
                OrderChangeHelper.orderChange()
                showShort("修改完成")
                finish()
            }
        }
        // Both launchers are registered here because AndroidX requires registration before the
        // activity is started; either deleting or updating an address triggers the same reload.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            if (EditAddressActivity.isDeleteSuccessResponseCode(resultCode)) {
                mModel.requestAddressInfo(orderId, isPointsOrder())
            }
            if (EditAddressActivity.isUpdateSuccessResponseCode(resultCode)) {
                mModel.requestAddressInfo(orderId, isPointsOrder())
            }
        }
        mBinding.viewAddressList.editAddressListener = {
            launcher.launch(EditAddressActivity.getIntent(this, it))
        }
        // Reloads on any return, including a cancelled add, since the result code is not checked.
        val launcher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mModel.requestAddressInfo(orderId, isPointsOrder())
        }
        mBinding.tvAddNewAddress.setOnClickListener {
            launcher1.launch(AddNewAddressActivity.getIntent(this))
        }
        // Hand the chosen address back to the caller and submit the change
        mBinding.viewAddressList.itemClickedListener = {
            setResult(CODE_RESPONSE_ADDRESS, Intent().also { data ->
                data.putExtra(PARAM_DEFAULT_ADDRESS, it)
            })
            mModel.changeOrderAddress(isPointsOrder(), orderId, it)
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // First request; its results arrive through the collectors launched in registerListener.
        mModel.requestAddressInfo(orderId, isPointsOrder())
        return super.bindData()
    }

    /**
     * The header shows the address currently on the order, not the tapped one, until the change
     * succeeds and the screen closes.
     */
    private fun handleAddressInfo(addressInfo: ChangeOrderAddressModel.AddressInfo) {
        with(mBinding) {
            tvUserName.text = addressInfo.curOrderAddress.person
            tvUserPhone.text = addressInfo.curOrderAddress.phone
            tvAddressDesc.text = addressInfo.curOrderAddress.addressDetail
            viewAddressList.setData(addressInfo.addressEntities)
        }
    }
}
