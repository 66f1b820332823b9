/*
 * Wraps a launch of the ship-to-address screen as a no-argument function, so it fits wherever a ()
 * -> Unit callback is taken.
 */
package com.synora.market.classification.fragment

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.synora.market.goods.activity.ShipToAddressActivity
import com.synora.marketdata.response.AddressEntity

internal class ShipToAddressAction(
    private val launcher: ActivityResultLauncher<Intent>, private val fragment: ClassificationFragment,
    private val address: AddressEntity,
) : () -> Unit {

    /**
     * requireContext throws if the fragment is no longer attached when this runs.
     */
    override fun invoke() {
        launcher.launch(ShipToAddressActivity.getIntent(fragment.requireContext(), address))
    }
}
