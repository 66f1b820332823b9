/*
 * Receives media picked for the user head image, logs each item's paths and sends the first item's
 * realPath to the model; onCancel does nothing.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.ext.logI
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class UserHeadResultListener(val activity: UserInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            // A null or empty result skips both the logging and the update, so first() below
            // cannot throw.
            if(it.isEmpty()) return@let
            it.forEach { media ->
                logI("${media?.originalPath}, ${media?.realPath}, ${media?.path}, ${media?.availablePath}")
            }
            activity.mModel.updateUserHead(it.first().realPath)
        }
    }

    override fun onCancel() {
    }
}
