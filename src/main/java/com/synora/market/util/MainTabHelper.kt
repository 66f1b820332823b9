/*
 * Broadcasts tab-switch requests to every registered listener. Each switch method passes its menu
 * item id and the pop-all flag to all listeners in registration order. The list lives in the
 * companion object, so it is shared process-wide. It holds strong references until
 * removeTabSwitchListener is called.
 */
package com.synora.market.util

import com.synora.market.R

class MainTabHelper {

    interface ITabSwitchListener {
        /**
         * The switch methods below pass one of the R.id.menu_* ids as tabId and hand
         * isNeedPopAllActivity through unchanged.
         */
        fun switch(tabId: Int, isNeedPopAllActivity: Boolean = false)
    }

    companion object {

        /**
         * A plain list, so adding the same listener twice makes it receive every switch twice;
         * remove drops one occurrence per call.
         */
        private val tabSwitchListeners = mutableListOf<ITabSwitchListener>()

        fun addTabSwitchListener(listener: ITabSwitchListener) {
            tabSwitchListeners.add(listener)
        }

        fun removeTabSwitchListener(listener: ITabSwitchListener) {
            tabSwitchListeners.remove(listener)
        }

        fun switchHome(isNeedPopAllActivity: Boolean = false) {
            tabSwitchListeners.forEach {
                it.switch(R.id.menu_home, isNeedPopAllActivity)
            }
        }

        fun switchClassification(isNeedPopAllActivity: Boolean = false) {
            tabSwitchListeners.forEach {
                it.switch(R.id.menu_classification, isNeedPopAllActivity)
            }
        }

        fun switchMsg(isNeedPopAllActivity: Boolean = false) {
            tabSwitchListeners.forEach {
                it.switch(R.id.menu_msg, isNeedPopAllActivity)
            }
        }

        fun switchCart(isNeedPopAllActivity: Boolean = false) {
            tabSwitchListeners.forEach {
                it.switch(R.id.menu_cart, isNeedPopAllActivity)
            }
        }

        fun switchMine(isNeedPopAllActivity: Boolean = false) {
            tabSwitchListeners.forEach {
                it.switch(R.id.menu_mine, isNeedPopAllActivity)
            }
        }

    }
}
