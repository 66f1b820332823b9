/*
 * An address picker screen takes the caller's current address from an intent extra, shows it in a
 * header and asks the model to load the address list. Tapping a list entry sends that entry back
 * to the caller under a custom result code and closes the screen. The edit and add actions open
 * child screens, and their results trigger a reload. The model's loading state switches the empty
 * view between loading, error page and content. Callers build the launch intent with getIntent and
 * read the reply with isCodeResponseAddress and getSelectedAddress.
 */
package com.synora.market.goods.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import com.synora.market.R
import com.synora.market.binding.ActivityShipToAddressBinding
import com.synora.market.goods.model.ShipToAddressModel
import com.synora.market.goods.page.NonShipToAddressPage
import com.synora.market.mine.activity.AddNewAddressActivity
import com.synora.market.mine.activity.EditAddressActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.AddressEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ShipToAddressActivity : BaseXFDBindingModelActivity<ActivityShipToAddressBinding, ShipToAddressModel>(R.layout.activity_ship_to_address) {

    companion object {
        /**
         * This is a custom result code, not RESULT_OK, so callers must check it with
         * isCodeResponseAddress before reading the address.
         */
        private const val CODE_RESPONSE_ADDRESS = 100
        private const val PARAM_DEFAULT_ADDRESS = "default_address"

        /**
         * The same extra key carries the address into this screen and the selected address back
         * out. A null intent or a missing extra gives null.
         */
        fun getSelectedAddress(intent: Intent?): AddressEntity? {
            return intent?.getSerializableExtra(PARAM_DEFAULT_ADDRESS) as AddressEntity?
        }

        fun getIntent(context: Context, defaultAddress: AddressEntity?): Intent {
            val intent = Intent(context, ShipToAddressActivity::class.java)
            intent.putExtra(PARAM_DEFAULT_ADDRESS, defaultAddress)
            return intent
        }

        fun isCodeResponseAddress(code: Int): Boolean {
            return code == CODE_RESPONSE_ADDRESS
        }
    }

    override val mModel: ShipToAddressModel by viewModels()

    private val nonPage by lazy {
        NonShipToAddressPage()
    }

    private var defaultAddress: AddressEntity? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // This is null when the caller passes no address, and the header then shows the
        // placeholder text.
        defaultAddress = intent.getSerializableExtra(PARAM_DEFAULT_ADDRESS) as AddressEntity?
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewEmpty.addPage(nonPage)
        updateDefaultAddress(defaultAddress)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // When loading, the spinner shows. On error, the non-address page shows and the throwable
        // is turned into a tip. On success, the real content view is revealed.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading(true)
                }
                it.isError { throwable ->
                    with(mBinding.viewEmpty) {
                        showPage(nonPage.id)
                        throwable.tryFriendlyTips()
                    }
                }
                it.isSuccess {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // The header is updated before finish, and the chosen entry goes back under the same key
        // used for the input address.
        mBinding.viewAddressList.itemClickedListener = { addressEntity ->
            updateDefaultAddress(addressEntity)
            val intent = Intent()
            intent.putExtra(PARAM_DEFAULT_ADDRESS, addressEntity)
            setResult(CODE_RESPONSE_ADDRESS, intent)
            finish()
        }

        // The list reloads only when the edit screen reports a delete or an update. Any other
        // result, such as backing out, leaves the current list unchanged.
        val editAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            if (EditAddressActivity.isDeleteSuccessResponseCode(resultCode)) {
                mModel.getAddressList()
            }

            if (EditAddressActivity.isUpdateSuccessResponseCode(resultCode)) {
                mModel.getAddressList()
            }
        }
        mBinding.viewAddressList.editAddressListener = {
            editAddressLauncher.launch(
                EditAddressActivity.getIntent(
                    this,
                    it
                )
            )
        }
        // The list reloads on every result from the add screen, including a cancel, because the
        // result code is never checked.
        val addNewAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mModel.getAddressList()
        }
        mBinding.tvAddNewAddress.setOnClickListener {
            addNewAddressLauncher.launch(
                AddNewAddressActivity.getIntent(
                    this
                )
            )
        }

        // Each list the model emits replaces the list view's data completely.
        lifecycleScope.launchWhenCreated {
            mModel.addressListFlow.collect {
                mBinding.viewAddressList.setData(it)
            }
        }

        // The error retry and the empty retry both simply request the list again.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getAddressList()
        }
        mBinding.viewEmpty.emptyRetryClickListener = {
            mModel.getAddressList()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // This is the first fetch. Its loading states and the list it returns reach the screen
        // through the two collectors set up in registerListener.
        mModel.getAddressList()
        return super.bindData()
    }

    private fun updateDefaultAddress(defaultAddress: AddressEntity?) {
        // A null entity and an entity with a null address both fall back to the fixed placeholder
        // text.
        mBinding.tvCurrentDistribution.text = defaultAddress?.address ?: "暂无地址"
    }
}
