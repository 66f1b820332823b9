/*
 * Supplies the activity's own view-model store, so view models obtained through it are kept in
 * that activity's store.
 */
package com.synora.market.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UserInfoActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
