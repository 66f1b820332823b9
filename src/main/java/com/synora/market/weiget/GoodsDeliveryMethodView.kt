/*
 * Lets the user choose between logistics delivery and self pick-up, showing the panel for the
 * chosen mode and the shipping or pick-up address. The selected flags of the two mode labels are
 * the only mode state. switchLogisticsDistributionMode and switchPickUpMode set those flags as a
 * pair, swap the panels and notify deliveryModeChangedListener, and selectMode reads the flags
 * back. Construction defaults to logistics. setData then hides any unsupported mode and fills the
 * texts, and updateDefaultAddress can refresh the shipping address afterwards.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewGoodsDeliveryMethodBinding
import com.synora.marketdata.response.AddressEntity

class GoodsDeliveryMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Codes returned by selectMode; -1 means neither label is selected.
         */
        const val MODE_LOGISTICS_DISTRIBUTION = 1
        const val MODE_PICK_UP = 2
    }

    private val binding: ViewGoodsDeliveryMethodBinding

    /**
     * Called on every mode switch, including the default switch in init, which runs before a
     * caller can assign it, so that first switch reaches no listener.
     */
    var deliveryModeChangedListener: (() -> Unit)? = null
    var shippingAddressClickedListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_goods_delivery_method, this)
        // bind needs the inflated root, which is child 0 once inflate has attached the layout to
        // this view; the cast relies on that layout's generated binding class.
        binding =
            DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as ViewGoodsDeliveryMethodBinding
        initViews()
        registerListener()
        bindData()
    }

    private fun initViews() = Unit

    private fun registerListener() {
        binding.tvLogisticsDistributionMode.setOnClickListener { switchLogisticsDistributionMode() }
        binding.tvPickUpMode.setOnClickListener { switchPickUpMode() }
        binding.tvShippingAddress.setOnClickListener { shippingAddressClickedListener?.invoke() }
    }

    private fun bindData() {
        switchLogisticsDistributionMode()
    }

    fun setData(
        supportLogistics: Boolean,
        supportPickUp: Boolean,
        logisticsTemplate: String,
        logisticsSelffetch: String,
        defaultAddress: AddressEntity?
    ) {
        // With neither mode supported the whole view is hidden and the texts are left unset.
        if (!supportLogistics && !supportPickUp) {
            visibility(false)
            return
        }
        // When only one mode is supported, that mode is forced and the other mode's label and
        // panel are hidden; with both supported the current selection is kept.
        if (!supportLogistics) {
            switchPickUpMode()
            binding.llLogisticsDistributionContain.visibility(false)
            binding.tvLogisticsDistributionMode.visibility(false)
        }
        if (!supportPickUp) {
            // Forcing logistics notifies the listener again even if logistics was already
            // selected.
            switchLogisticsDistributionMode()
            binding.llPickUpContain.visibility(false)
            binding.tvPickUpMode.visibility(false)
        }
        binding.tvPlaceShipment.text = logisticsTemplate
        binding.tvPickUpAddress.text = logisticsSelffetch
        updateDefaultAddress(defaultAddress)
    }

    fun updateDefaultAddress(defaultAddress: AddressEntity?) {
        if (defaultAddress == null) {
            // A null address shows a prompt to add an address.
            binding.tvShippingAddress.text = "请添加收货地址"
        } else {
            binding.tvShippingAddress.text = defaultAddress.address
        }
    }

    fun selectMode(): Int {
        return when {
            // Logistics is checked first; with the paired flags at most one is true, and -1
            // appears only if neither is set.
            binding.tvLogisticsDistributionMode.isSelected -> MODE_LOGISTICS_DISTRIBUTION
            binding.tvPickUpMode.isSelected -> MODE_PICK_UP
            else -> -1
        }
    }

    private fun switchLogisticsDistributionMode() {
        binding.tvLogisticsDistributionMode.isSelected = true
        binding.tvPickUpMode.isSelected = false

        binding.llLogisticsDistributionContain.visibility(true)
        binding.llPickUpContain.visibility(false)
        // The listener runs after the flags change, so calling selectMode inside it returns the
        // new mode.
        deliveryModeChangedListener?.invoke()
    }

    private fun switchPickUpMode() {
        binding.tvLogisticsDistributionMode.isSelected = false
        binding.tvPickUpMode.isSelected = true

        binding.llLogisticsDistributionContain.visibility(false)
        binding.llPickUpContain.visibility(true)
        deliveryModeChangedListener?.invoke()
    }
}
