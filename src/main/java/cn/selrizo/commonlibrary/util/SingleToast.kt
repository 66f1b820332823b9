/*
 * Shows at most one toast at a time: each show cancels the previous toast, then creates and shows
 * a new one on the main thread.
 */
package cn.selrizo.commonlibrary.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import cn.selrizo.runtime.getRuntimeApplication
import java.lang.ref.WeakReference

/**
 * 解决Toast重复弹出的问题
 */
object SingleToast {

    /**
     * Held weakly so the last toast can be collected once it is gone; a cleared reference just
     * skips the cancel.
     */
    private var sToastWeakReference: WeakReference<Toast>? = null

    private val mHandler = Handler(Looper.getMainLooper())

    fun show(string: String, duration: Int) {
        runInMain {
            sToastWeakReference?.get()?.cancel()
            sToastWeakReference = WeakReference(
                Toast.makeText(
                    getRuntimeApplication(),
                    string,
                    duration
                )
            ).apply {
                get()?.show()
            }
        }
    }

    private fun runInMain(run: () -> Unit) {
        val looper = Looper.myLooper()
        // Off the main thread the work is posted to the main looper and runs later; on the main
        // thread it runs immediately.
        if (looper != mHandler.looper) {
            mHandler.post { run.invoke() }
        } else {
            run.invoke()
        }
    }
}
