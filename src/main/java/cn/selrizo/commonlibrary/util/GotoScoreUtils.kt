/*
 * Opens this app's details page in an installed app market, trying each known market package in
 * turn and reporting the outcome through LaunchCallBack. filterInstallPkgs intersects the
 * installed packages with the fixed candidate list, and launcheAppDetail then sends a market
 * details intent to each match until one starts.
 */
package cn.selrizo.commonlibrary.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

@SuppressLint("QueryPermissionsNeeded")
object GotoScoreUtils {
    interface LaunchCallBack {
        fun launchFail(context: Context, url: String)
        fun launchSuccess()
    }

    /**
     * Candidate market package names, built lazily on first use.
     */
    private val installAppMarkets: List<String> by lazy {
        arrayListOf(
            "com.oppo.market",
            "com.bbk.appstore",
            "com.xiaomi.market",
            "com.huawei.appmarket",
            "com.meizu.mstore",
            "com.lenovo.leos.appstore",
            "com.smartisanos.appstore",
            "com.tencent.android.qqdownloader",
            "com.qihoo.appstore",
            "com.sec.android.app.samsungapps",
            "com.baidu.appsearch",
            "com.wandoujia.phoenix2"
        )
    }

    fun launcheAppDetail(context: Context?, url: String, callback: LaunchCallBack) {
        context ?: return

        val pkgs = filterInstallPkgs(context, installAppMarkets)
        // With no candidate market installed, launchFail fires and the loop below runs zero times.
        if (pkgs.isEmpty()) {
            callback.launchFail(context, url)
        }
        for ((index, pkg) in pkgs.withIndex()) {
            try {
                // The details id is this app's own package name; url is only passed through to
                // launchFail.
                val uri = Uri.parse("market://details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.`package` = pkg
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                callback.launchSuccess()
                break
            } catch (e: Exception) {
                e.printStackTrace()
                // launchFail is reported only after the last candidate has also thrown; earlier
                // failures move on to the next market.
                if (index == pkgs.size - 1) {
                    callback.launchFail(context, url)
                }
            }
        }
    }

    private fun filterInstallPkgs(context: Context?, pkgs: List<String>): List<String> {
        context ?: return emptyList()

        val appInfos = context.packageManager.getInstalledPackages(0)
        val sss = ArrayList<PackageInfo>()

        appInfos.forEach { app ->
            if (pkgs.contains(app.applicationInfo.packageName)) {
                sss.add(app)
            }
        }

        // The result follows the order returned by getInstalledPackages, not the order of the
        // candidate list.
        return sss.map {
            return@map it.applicationInfo.packageName
        }
    }


}
