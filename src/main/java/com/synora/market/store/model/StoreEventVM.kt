/*
 * Relays an integer position through LiveData, and since sendEvent assigns value directly it must
 * run on the main thread.
 */
package com.synora.market.store.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoreEventVM : ViewModel() {

    val eventLD = MutableLiveData<Int>()

    fun sendEvent(position: Int) {
        eventLD.value = position
    }

}
