/*
 * Weak-reference broadcaster for order changes: addListener registers a listener, removeListener
 * drops the first entry equal to it, and orderChange calls change on each listener not yet
 * collected while skipping cleared entries.
 */
package com.synora.market.order.util

import java.lang.ref.WeakReference

object OrderChangeHelper {
    private val weekListener = mutableListOf<WeakReference<IOrderChangeListener>>()

    fun addListener(listener: IOrderChangeListener) {
        weekListener.add(WeakReference(listener))
    }

    fun removeListener(listener: IOrderChangeListener) {
        for (listenerRef in weekListener) {
            if (listenerRef.get() == listener) {
                weekListener.remove(listenerRef)
                break
            }
        }
    }

    fun orderChange() {
        for (listenerRef in weekListener) {
            listenerRef.get()?.change()
        }
    }

    interface IOrderChangeListener {
        fun change()
    }

}
