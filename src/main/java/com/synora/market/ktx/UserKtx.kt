/*
 * Runs the action and returns true when logged in. Otherwise it opens login if a context is given,
 * shows a toast and returns false.
 */
package com.synora.market.ktx

import android.content.Context

import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.user.activity.LoginActivity
import com.synora.marketdata.user.isLogin

fun checkLogin(context: Context? = null, run: (() -> Unit)? = null): Boolean {
    return if (isLogin()) {
        run?.invoke()
        true
    } else {
        context?.let { LoginActivity.showActivity(it) }
        showShort("未登录")
        false
    }
}

/**
 * The JvmName keeps this extension from clashing with checkLogin(Context?, ...) on the JVM.
 */
@JvmName("checkLoginFrom")
fun Context.checkLogin(run: (() -> Unit)? = null): Boolean = checkLogin(this, run)
