/*
 * Holds the process-wide application identity and build flags, which are set through initRuntime.
 * Reading application or applicationId before that call throws, because both are lateinit.
 */
package cn.selrizo.runtime

import android.app.Application

object Runtime {
    lateinit var application: Application
        private set

    lateinit var applicationId: String
        private set

    var versionCode: Int = 0
        private set

    var versionName: String = "1.0.0"
        private set

    var debug: Boolean = true
        /**
         * Setting debug to true clears beta, and setting beta to true clears debug, so these
         * setters never leave both flags true.
         */
        private set(value) {
            if (value) {
                beta = false
            }
            field = value
        }

    var beta: Boolean = false
        private set(value) {
            if (value) {
                debug = false
            }
            field = value
        }

    /**
     * True only when neither debug nor beta is set.
     */
    val release: Boolean
        get() = !debug && !beta

    fun initRuntime(
            application: Application,
            applicationId: String,
            versionCode: Int = 0,
            versionName: String = "1.0.0",
            debug: Boolean = true,
            beta: Boolean = false
    ) {
        this.application = application
        this.applicationId = applicationId
        this.versionCode = versionCode
        this.versionName = versionName
        // The order matters. With debug and beta both passed as true, beta is set last and turns
        // debug off, so the result is beta only.
        this.debug = debug
        this.beta = beta
    }
}
