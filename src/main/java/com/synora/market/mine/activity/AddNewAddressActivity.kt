/*
 * Collects a new shipping address and submits it through AddNewAddressModel. Text watchers and the
 * area selection re-run updateSaveState, so the save button is enabled only once a name, phone,
 * detail address and province are present. The area tree arrives through mModel.areaTreeFlow and
 * is mapped into province, city and county entities for the AddressPicker. Saving reads the
 * proxy's selected options and the text fields, then calls addNewAddress. A true value on
 * addAddressFlow sets result 100 and closes the screen.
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
import cn.selrizo.commonlibrary.ext.tryHindInput
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.synora.market.R
import com.synora.market.binding.ActivityAddNewAddressBinding
import com.synora.market.common.proxy.AddressPickerProxy
import com.synora.market.mine.model.AddNewAddressModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class AddNewAddressActivity :
    BaseXFDBindingModelActivity<ActivityAddNewAddressBinding, AddNewAddressModel>(R.layout.activity_add_new_address) {

    companion object {
        private const val CODE_RESPONSE_ADD = 100

        /**
         * Builds a plain explicit intent with no extras; the screen needs no input to start.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AddNewAddressActivity::class.java)
        }
    }

    override val mModel: AddNewAddressModel by viewModels()

    /**
     * Created lazily on first access, which happens when registerListener attaches its pick
     * listener.
     */
    val addressPicker: AddressPicker by lazy {
        AddressPicker(this)
    }

    /**
     * Takes the activity lifecycle as well as the activity itself; its selected options are the
     * ones that handleSaveAddress and updateSaveState read.
     */
    private val addressPickerProxy: AddressPickerProxy by lazy {
        AddressPickerProxy(this, this.lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Runs once at start so the save button state matches the fields before any typing; with
        // every field empty it is disabled.
        updateSaveState()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Maps the model's loading state onto the page: loading shows the loading view, an error
        // goes to tryFriendlyTips, and finishing shows the content view again.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                it.isError { err ->
                    err.tryFriendlyTips()
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }


        // The name, phone and detail fields each re-check the save state on every edit; the email
        // field has no watcher, so it never affects whether saving is allowed.
        mBinding.etUserName.setTextWatcherListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSaveState()
            }
        })

        mBinding.etPhone.setTextWatcherListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSaveState()
            }
        })

        mBinding.etDetailAddress.setTextWatcherListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSaveState()
            }
        })

        mBinding.tvAddress.setOnClickListener {
            handleChoiceArea()
        }

        // A null level becomes an empty string, so picking only a province with no city or county
        // shows "A  " with trailing spaces.
        addressPicker.setOnAddressPickedListener { province, city, county ->
            mBinding.tvAddress.text = "${province?.name ?: ""} ${city?.name ?: ""} ${county?.name ?: ""}"
        }

        // Also calls updateSaveState, because the chosen province is one of the conditions that
        // enable saving.
        addressPickerProxy.optionsSelectListener = { options1Item, options2Item, options3Item ->
            mBinding.tvAddress.text = "${options1Item?.title ?: ""} ${options2Item?.title ?: ""} ${options3Item?.title ?: ""}"
            updateSaveState()
        }

        // Each emission replaces the picker's loader with the new tree and then opens the area
        // chooser right away.
        lifecycleScope.launchWhenCreated {
            mModel.areaTreeFlow.collect { addressEntities ->
                // Convert the server area tree into the picker's province/city/county entities
                addressPicker.setAddressLoader({ receiver, _ ->
                    receiver.onAddressReceived(addressEntities.map {
                        ProvinceEntity().apply {
                            this.code = it.areaId.toString()
                            this.name = it.areaName
                            // A null children list becomes an empty list, so the picker always
                            // gets a non-null city list and county list.
                            this.cityList = it.children?.map { city ->
                                CityEntity().apply {
                                    this.code = city.areaId.toString()
                                    this.name = city.areaName
                                    this.countyList = city.children?.map { area ->
                                        CountyEntity().apply {
                                            this.code = area.areaId.toString()
                                            this.name = area.areaName
                                        }
                                    } ?: listOf()
                                }
                            } ?: listOf()
                        }
                    })
                }, { index ->
                    listOf()
                })

                handleChoiceArea()
            }
        }

        mBinding.tvSaveAddress.setOnClickListener{
            handleSaveAddress()
        }

        lifecycleScope.launchWhenCreated {
            mModel.addAddressFlow.collect {
                // Null means no result yet; false is also ignored, so only true leads to the
                // result being set and the screen finishing.
                if (it == null) {
                    return@collect
                }

                if (it) {
                    setResult(100)
                    finish()
                }
            }
        }

        return super.registerListener()
    }

    fun handleChoiceArea() {
        // Hides the soft keyboard first so it does not cover the picker.
        mBinding.root.tryHindInput()
        addressPickerProxy.tryShowAddressPicker()
    }

    private fun handleSaveAddress() {
        val userName = mBinding.etUserName.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        // Trims and then strips line breaks, so "  12 Main St\n Apt 3 " becomes "12 Main St Apt
        // 3".
        val detailAddress= mBinding.etDetailAddress.text.toString().trim().replace("\n", "")
        val email = mBinding.etMailbox.text.toString().trim()

        val isDefault = mBinding.switchDefaultAddress.isChecked

        // Reads the area from the proxy, not from addressPicker, so a pick made only through
        // addressPicker does not reach the request.
        val province = addressPickerProxy.getSelectedOpt1()
        val city = addressPickerProxy.getSelectedOpt2()
        val district = addressPickerProxy.getSelectedOpt3()

        // A missing level is sent as -1, and each code string is parsed with toInt. The default
        // switch is sent as 1 or 0.
        mModel.addNewAddress(
            province?.code?.toInt() ?: -1,
            city?.code?.toInt() ?: -1,
            district?.code?.toInt() ?: -1,
            detailAddress,
            phone,
            userName,
            email,
            if (isDefault) 1 else 0
        )
    }

    /**
     * Saving needs non-blank name, phone and detail address plus a selected province; city, county
     * and email are not checked here.
     */
    private fun updateSaveState() {
        val userName = mBinding.etUserName.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val detailAddress = mBinding.etDetailAddress.text.toString().trim()
        val province = addressPickerProxy.getSelectedOpt1()

        mBinding.tvSaveAddress.isEnabled =
            userName.isNotEmpty() && phone.isNotEmpty() && detailAddress.isNotEmpty() && province != null
    }
}
