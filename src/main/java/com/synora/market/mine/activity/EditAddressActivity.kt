/*
 * Edits one saved shipping address: the address arrives as an Intent extra, fills the form, and is
 * sent back through EditAddressModel as an update or a delete request. initView reads the entity
 * and prefills the views, and registerListener wires the title buttons, the text watchers, the
 * picker callbacks and the collectors of the model's flows. Area data from areaTreeFlow is turned
 * into a three-level province/city/county tree for AddressPicker. Saving reads the region codes
 * from AddressPickerProxy instead. Both model results end the screen with a result code that
 * callers test through the companion helpers.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import cn.selrizo.commonlibrary.util.showShort
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.synora.market.R
import com.synora.market.binding.ActivityEditAddressBinding
import com.synora.market.common.proxy.AddressPickerProxy
import com.synora.market.mine.model.EditAddressModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.AddressEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle
import java.io.Serializable

/**
 * 编辑收货地址
 */
class EditAddressActivity :
    BaseXFDBindingModelActivity<ActivityEditAddressBinding, EditAddressModel>(R.layout.activity_edit_address) {


    /**
     * Assigned in initView from the Intent extra and read later by the area collector, save,
     * delete and handleChoiceArea.
     */
    private lateinit var addressEntity: AddressEntity

    override val mModel: EditAddressModel by viewModels()

    /**
     * Filled by the areaTreeFlow collector; its pick callback only rewrites the tvAddress text.
     */
    private val addressPicker: AddressPicker by lazy {
        AddressPicker(this)
    }

    /**
     * Bound to this activity's lifecycle; its option listener rewrites tvAddress, and its
     * getSelectedOpt1..3 supply the region codes on save.
     */
    private val addressPickerProxy: AddressPickerProxy by lazy {
        AddressPickerProxy(this, this.lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra yields null through the nullable cast, which the check below handles; an
        // extra of another type would throw ClassCastException.
        val addressEntity = intent.getSerializableExtra(PARAM_ADDRESS_ENTITY) as AddressEntity?
        if (addressEntity == null) {
            showShort("数据错误")
            finish()
            // Leaves early without calling super.initView, since there is nothing to edit.
            return true
        }
        this.addressEntity = addressEntity
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightTextHandle())
        mBinding.etUserName.setText(addressEntity.personName)
        mBinding.etPhone.setText(addressEntity.mobile)
        // Joins the three names with single spaces, e.g. "A B C".
        mBinding.tvAddress.text = "${addressEntity.provinceName} ${addressEntity.cityName} ${addressEntity.areaName}"
        mBinding.etDetailAddress.setText(addressEntity.address)
        mBinding.switchDefaultAddress.isChecked = addressEntity.isDefault == 1
        mBinding.switchDefaultAddress.isEnabled = true
        // A default address shows a checked but locked switch, so it cannot be unset here; a
        // non-default one stays toggleable.
        if (addressEntity.isDefault == 1) {
            mBinding.switchDefaultAddress.isEnabled = false
        }
        mBinding.etMailbox.setText(addressEntity.email)
        // Sets the save button from the prefilled values so it is correct before any edit.
        updateSaveState()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        mBinding.viewTitleBar.setRightClickListener {
            handleDeleteAddress()
        }
        lifecycleScope.launchWhenCreated {
            // Maps the model's loading state to the placeholder view: loading shows the spinner,
            // errors go to tryFriendlyTips, finished shows the content.
            mModel.loadingState.collect { loadingState ->
                loadingState.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                loadingState.isError {
                    tryFriendlyTips(it)
                }
                loadingState.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        // One watcher serves the three required fields; email is not watched because it does not
        // affect whether saving is allowed.
        val watcherAdapter = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSaveState()
            }
        }
        mBinding.etUserName.setTextWatcherListener(watcherAdapter)
        mBinding.etPhone.setTextWatcherListener(watcherAdapter)
        mBinding.etDetailAddress.setTextWatcherListener(watcherAdapter)
        // Null levels become empty strings, so the text can keep stray spaces.
        addressPicker.setOnAddressPickedListener { province, city, county ->
            mBinding.tvAddress.text = "${province?.name ?: ""} ${city?.name ?: ""} ${county?.name ?: ""}"
        }
        addressPickerProxy.optionsSelectListener = { options1, options2, options3 ->
            mBinding.tvAddress.text = "${options1?.title ?: ""} ${options2?.title ?: ""} ${options3?.title ?: ""}"
        }
        lifecycleScope.launchWhenCreated {
            // Each emission rebuilds the loader, resets the defaults and reopens the picker
            // through handleChoiceArea.
            mModel.areaTreeFlow.collect {
                // Maps each top-level zone to a ProvinceEntity, its children to CityEntity and
                // their children to CountyEntity, using areaId as a string code. Null children
                // give an empty list. The trailing lambda is the parser argument and returns an
                // empty list because the data arrives already structured.
                addressPicker.setAddressLoader({ handler, addressProvider ->
                    // 省份
                    val options1 = ArrayList<ProvinceEntity>(10)
                    for (zone1 in it) {
                        val options = ProvinceEntity()
                        options.code = zone1.areaId.toString()
                        options.name = zone1.areaName
                        // 城市
                        val options2 = ArrayList<CityEntity>(10)
                        val zone2List = zone1.children
                        if (zone2List != null) {
                            for (zone2 in zone2List) {
                                val city = CityEntity()
                                city.code = zone2.areaId.toString()
                                city.name = zone2.areaName
                                // 区县
                                val options3 = ArrayList<CountyEntity>(10)
                                val zone3List = zone2.children
                                if (zone3List != null) {
                                    for (zone3 in zone3List) {
                                        val county = CountyEntity()
                                        county.code = zone3.areaId.toString()
                                        county.name = zone3.areaName
                                        options3.add(county)
                                    }
                                }
                                city.countyList = options3
                                options2.add(city)
                            }
                        }
                        options.cityList = options2
                        options1.add(options)
                    }
                    handler.onAddressReceived(options1)
                }) {
                    mutableListOf()
                }
                // Preselects by name, not by code.
                addressPicker.setDefaultValue(addressEntity.provinceName, addressEntity.cityName, addressEntity.areaName)
                handleChoiceArea()
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.deleteAddressResultFlow.collect {
                // Only a true result acts here; false or null is ignored by this collector.
                if (it == true) {
                    showShort("删除成功")
                    // Result code 100, recognised by isDeleteSuccessResponseCode.
                    setResult(CODE_RESPONSE_DELETE_SUCCESS)
                    finish()
                }
            }
        }
        mBinding.tvAddress.setOnClickListener {
            handleChoiceArea()
        }
        lifecycleScope.launchWhenCreated {
            mModel.updateAddressResultFlow.collect {
                if (it == true) {
                    showShort("更新成功")
                    setResult(CODE_RESPONSE_UPDATE_SUCCESS)
                    finish()
                }
            }
        }
        mBinding.tvSaveAddress.setOnClickListener {
            handleSaveAddress()
        }
        return super.registerListener()
    }

    private fun handleDeleteAddress() {
        // Asks for confirmation; only the right-hand button sends the delete, and both buttons
        // dismiss the dialog.
        DefaultDialog.Builder(this)
            .content("确定要删除吗")
            .left("取消") {
                it.dismiss()
            }
            .right("确定") {
                mModel.deleteAddress(addressEntity.id)
                it.dismiss()
            }
            .build()
            .show()

    }

    private fun handleSaveAddress() {
        // Trims every field; email is passed even when empty.
        val userName = mBinding.etUserName.text.toString().trim()
        val mobile = mBinding.etPhone.text.toString().trim()
        val address = mBinding.etDetailAddress.text.toString().trim()
        val email = mBinding.etMailbox.text.toString().trim()
        // The switch maps to 1 when checked and 0 otherwise, matching the isDefault encoding read
        // in initView.
        val isDefualt = if (mBinding.switchDefaultAddress.isChecked) {
            1
        } else {
            0
        }
        val selectedOpt1 = addressPickerProxy.getSelectedOpt1()
        val selectedOpt2 = addressPickerProxy.getSelectedOpt2()
        val selectedOpt3 = addressPickerProxy.getSelectedOpt3()
        // Each region level falls back to the stored code when the proxy has no selection. For
        // example, if selectedOpt2 is null, addressEntity.cityCode is sent. A non-numeric code
        // makes toInt throw NumberFormatException.
        mModel.updateAddress(
            addressEntity.id,
            selectedOpt1?.code?.toInt() ?: addressEntity.provinceCode,
            selectedOpt2?.code?.toInt() ?: addressEntity.cityCode,
            selectedOpt3?.code?.toInt() ?: addressEntity.areaCode,
            address,
            mobile,
            userName,
            email,
            isDefualt
        )
    }

    /**
     * Always opens the proxy picker at the stored entity codes, converted to Long, not at the last
     * selection made on this screen.
     */
    internal fun handleChoiceArea() {
        addressPickerProxy.tryShowAddressPicker(
            addressEntity.provinceCode.toLong(),
            addressEntity.cityCode.toLong(),
            addressEntity.areaCode.toLong()
        )
    }

    /**
     * Whitespace-only input counts as empty, so a name of "  " keeps saving disabled.
     */
    private fun updateSaveState() {
        val userName = mBinding.etUserName.text.toString().trim()
        val mobile = mBinding.etPhone.text.toString().trim()
        val address = mBinding.etDetailAddress.text.toString().trim()
        mBinding.tvSaveAddress.isEnabled = userName.isNotEmpty() && mobile.isNotEmpty() && address.isNotEmpty()
    }


    companion object {

        /**
         * Extra key shared by getIntent and initView.
         */
        private const val PARAM_ADDRESS_ENTITY = "address_entity"

        /**
         * Set as the result code after a successful delete; the caller tests it with
         * isDeleteSuccessResponseCode.
         */
        private const val CODE_RESPONSE_DELETE_SUCCESS = 100

        /**
         * Set as the result code after a successful update; the caller tests it with
         * isUpdateSuccessResponseCode.
         */
        private const val CODE_RESPONSE_UPDATE_SUCCESS = 101

        fun getIntent(context: Context, addressEntity: AddressEntity): Intent {
            val intent = Intent(context, EditAddressActivity::class.java)
            // The Serializable cast selects that putExtra overload, matching getSerializableExtra
            // in initView.
            intent.putExtra(PARAM_ADDRESS_ENTITY, addressEntity as Serializable)
            return intent
        }

        /**
         * Lets callers test the result code without seeing the private constant.
         */
        fun isDeleteSuccessResponseCode(resultCode: Int): Boolean {
            return resultCode == CODE_RESPONSE_DELETE_SUCCESS
        }

        fun isUpdateSuccessResponseCode(resultCode: Int): Boolean {
            return resultCode == CODE_RESPONSE_UPDATE_SUCCESS
        }
    }
}
