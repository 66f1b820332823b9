/*
 * Looks up a store's contact mobile through IStoreApi inside a coroutine on the main scope and
 * opens the phone dialer with it. The outcome is reported to an optional callback. At least one of
 * storeId or imId must be non-null.
 */
package com.synora.market.store.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.api.IStoreApi
import com.synora.marketdata.api.impl.StoreApiImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ContactStoreUtil {

    private val api: IStoreApi = StoreApiImpl()

    fun contact(
        context: Context,
        storeId: Long?,
        imId: String?,
        resultBack: ((Boolean) -> Unit)? = null
    ) {
        MainScope().launch {
            if (storeId == null && imId == null) {
                resultBack?.invoke(false)
                return@launch
            }
            val result = api.getStoreContactInfo(storeId, imId)
            // On an API error only the friendly tip runs, and resultBack is not invoked on this
            // path.
            if (result.isError) {
                result.errorException?.tryFriendlyTips()
                return@launch
            }
            val mobile = result.successData?.mobile ?: ""
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$mobile")
            }
            context.startActivity(intent)
            resultBack?.invoke(true)
        }
    }
}
