package com.synora.backend

/**
 * What the tests read of the backend replacement's state: the SMS code that a gateway would have
 * delivered to a phone, and the digits of an image captcha.
 */
object BackendProbe {
    fun smsCode(backend: MarketBackend, phone: String, way: Int): String? =
        backend.smsCodes[phone + "#" + way]?.substringBefore('#')

    fun captcha(backend: MarketBackend, uuid: String): String? = backend.captchas[uuid]

    /** Publishes a new app version, as a release would. */
    fun setAppVersion(backend: MarketBackend, versionCode: Int) =
        backend.seed.getAsJsonObject("appVersion").addProperty("versionCode", versionCode)
}
