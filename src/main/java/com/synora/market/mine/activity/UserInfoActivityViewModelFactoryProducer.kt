/*
 * Supplies the activity's default view-model provider factory on every call and adds no factory
 * logic of its own.
 */
package com.synora.market.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UserInfoActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
