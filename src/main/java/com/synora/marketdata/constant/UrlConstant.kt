/*
 * Resolves the API base URL: the fixed test domain only when debug and test are both true,
 * otherwise the release domain.
 */
package com.synora.marketdata.constant

object UrlConstant {

    private const val DOMAIN_TEST = "https://api-test.market.example"

    /**
     * Empty until assigned at runtime; getDomain returns it unchanged, so an unset value yields an
     * empty base URL.
     */
    var DOMAIN_RELEASE: String = ""

    //获取当前域名
    fun getDomain(isDebug: Boolean, test: Boolean): String {
        return if (isDebug) {
            if (test) {
                DOMAIN_TEST
            } else {
                DOMAIN_RELEASE
            }
        } else {
            DOMAIN_RELEASE
        }
    }
}

fun getDomain(isDebug: Boolean, test: Boolean = false): String {
    return UrlConstant.getDomain(isDebug, test)
}
