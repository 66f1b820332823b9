/*
 * Shares one AMap location client across the app and passes each fix on to registered listeners
 * and one-shot waiters. The client is built lazily with a single option object. start and
 * startSingleLocation both change that object and then restart the client, so the last call
 * decides between continuous and single-shot mode. Each fix goes first to the live, weakly held
 * listeners, then becomes lastLocation, then goes to every queued waitPosition callback, which is
 * removed once called.
 */
package com.synora.market.util

import android.util.Log
import cn.selrizo.runtime.runtimeApplication
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.lang.ref.WeakReference
import java.util.Collections

object LocationManager {

    /**
     * One shared option instance whose fields persist across calls, so the interval set by start
     * is still set after startSingleLocation switches to once mode.
     */
    private val mapOption by lazy {
        AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true
        }
    }

    private val locationClient by lazy {
        AMapLocationClient(runtimeApplication).apply {
            // Creating the client also triggers the lazy creation of listener below.
            setLocationListener(listener)
        }
    }

    val listener by lazy {
        AMapLocationListener { aMapLocation ->
            Log.e("Location ------ ", "code = ${aMapLocation.errorCode}, msg = $aMapLocation")
            // Listeners whose referent was collected return null from get and are skipped here,
            // not removed.
            locationListener.forEach {
                it.get()?.onLocationChanged(aMapLocation)
            }
            lastLocation = aMapLocation

            // Deliver the location to one-shot waiters and drop them
            val waitIterator = waitLocationBack.iterator()
            while (waitIterator.hasNext()) {
                waitIterator.next().invoke(aMapLocation)
                waitIterator.remove()
            }
        }
    }

    /**
     * Weak references keep a registered listener from holding its owner alive; callers must keep
     * their own strong reference or updates stop.
     */
    private val locationListener = mutableListOf<WeakReference<AMapLocationListener>>()

    var lastLocation: AMapLocation? = null
        private set

    private val waitLocationBack: MutableList<((AMapLocation) -> Unit)> = Collections.synchronizedList(mutableListOf())

    fun start(interval: Long = 1000) {
        locationClient.apply {
            val option = mapOption.apply {
                this.isOnceLocation = false
                this.isOnceLocationLatest = false
                this.interval = interval
            }
            setLocationOption(option)
        }
        // The client is stopped and started again whether or not it was running, so each call
        // restarts locating with the option just set.
        stop()
        locationClient.startLocation()
    }

    fun stop() {
        locationClient.stopLocation()
    }

    fun startSingleLocation() {
        locationClient.apply {
            val option = mapOption.apply {
                this.isOnceLocation = true
                this.isOnceLocationLatest = true
            }
            setLocationOption(option)
        }
        stop()
        locationClient.startLocation()
    }

    /**
     * A waiter fires on the next fix only; it does not receive lastLocation even if one exists,
     * and nothing here starts locating.
     */
    fun waitPosition(back: ((AMapLocation) -> Unit)) {
        waitLocationBack.add(back)
    }

    fun addListener(listener: AMapLocationListener) {
        // Purges collected references first so dead entries do not pile up.
        updateListenerReference()
        locationListener.add(WeakReference(listener))
    }

    fun removeListener(listener: AMapLocationListener) {
        updateListenerReference()
        val it = locationListener.iterator()
        while (it.hasNext()) {
            // Matches by equality and removes every matching entry, so a listener added twice is
            // fully removed.
            if (it.next().get() == listener) {
                it.remove()
            }
        }
    }

    private fun updateListenerReference() {
        val it = locationListener.iterator()
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove()
            }
        }
    }
}
