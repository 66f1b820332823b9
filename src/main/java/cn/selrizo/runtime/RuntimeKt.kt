/*
 * Top-level wrappers that forward to the Runtime object. Java sees them as static methods on
 * RuntimeKt, and Kotlin sees them as plain functions. initRuntime must run first, because the
 * application and applicationId getters read lateinit fields.
 */
@file:JvmName("RuntimeKt")

package cn.selrizo.runtime

import android.app.Application

fun initRuntime(
        application: Application,
        applicationId: String,
        versionCode: Int = 0,
        versionName: String = "1.0.0",
        debug: Boolean = true,
        beta: Boolean = false
) {
    // Every argument is passed explicitly, so the defaults declared here, not those of
    // Runtime.initRuntime, are the ones that take effect.
    Runtime.initRuntime(
            application = application,
            applicationId = applicationId,
            versionCode = versionCode,
            versionName = versionName,
            debug = debug,
            beta = beta
    )
}

fun getRuntimeApplication(): Application {
    return Runtime.application
}

fun getRuntimeApplicationId(): String {
    return Runtime.applicationId
}

fun getRuntimeVersionCode(): Int {
    return Runtime.versionCode
}

fun getRuntimeVersionName(): String {
    return Runtime.versionName
}

fun isRuntimeDebug(): Boolean {
    return Runtime.debug
}

fun isRuntimeBeta(): Boolean {
    return Runtime.beta
}

fun isRuntimeRelease(): Boolean {
    return Runtime.release
}

/**
 * Property forms of getRuntimeApplication/getRuntimeVersionCode for Kotlin callers.
 */
val runtimeApplication: Application
    /**
     * The JvmName is needed because the default getter name would be getRuntimeApplication, which
     * would clash on the JVM with the function of the same name.
     */
    @JvmName("runtimeApplication") get() = Runtime.application

val runtimeVersionCode: Int
    /**
     * This JvmName avoids the same JVM clash with getRuntimeVersionCode.
     */
    @JvmName("runtimeVersionCode") get() = Runtime.versionCode
