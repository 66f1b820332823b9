/*
 * Launches the ship-to-address screen through a caller-supplied result launcher, passing the
 * current address, which may be null.
 */
package com.synora.market.goods.activity

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.synora.marketdata.response.AddressEntity

/**
 * 收货地址
 */
internal class ShippingAddressAction(
    private val launcher: ActivityResultLauncher<Intent>,
    private val activity: GoodsDetailActivity,
    private val entity: AddressEntity?
) : () -> Unit {
    override fun invoke() {
        // The result comes back to whoever registered the launcher, not to this action.
        launcher.launch(ShipToAddressActivity.getIntent(activity, entity))
    }
}
