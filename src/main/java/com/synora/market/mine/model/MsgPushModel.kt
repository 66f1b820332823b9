/*
 * Checks at creation whether the app's notifications are enabled and posts the answer to a
 * LiveData. Calling getIsNotification again refreshes the value.
 */
package com.synora.market.mine.model

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.runtime.runtimeApplication

import kotlinx.coroutines.launch

class MsgPushModel : BaseLoadingStateModel() {

    val isNotificationLD = MutableLiveData<Boolean>()

    init {
        getIsNotification()
    }

    fun getIsNotification() {
        viewModelScope.launch {
            // Any exception thrown during the check is reported as false.
            var isOpened = try {
                NotificationManagerCompat.from(runtimeApplication).areNotificationsEnabled()
            } catch (e: Exception) {
                false
            }
            isNotificationLD.postValue(isOpened)
        }
    }
}
