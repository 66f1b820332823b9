/*
 * Opens the invoice header manager for the chosen type through the given result launcher, after
 * first storing the dialog on the activity.
 */
package com.synora.market.order.activity

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.synora.market.mine.activity.InvoiceHeaderManagerActivity
import com.synora.market.order.dialog.InvoiceChoiceDialog

class InvoiceChoiceCallback(
    private val activity: FillInOrderActivity,
    private val dialog: InvoiceChoiceDialog,
    private val launcher: ActivityResultLauncher<Intent>
) : (Int) -> Unit {

    override fun invoke(type: Int) {
        // This is set before launch, so the dialog is already on the activity when any result
        // comes back through the launcher.
        activity.invoiceChoiceDialog = dialog
        val intent = InvoiceHeaderManagerActivity.getIntent(activity, type)
        launcher.launch(intent)
    }
}
