/*
 * Checks that a phone string is exactly eleven digits.
 */
package com.synora.xinfadicommonlibrary.util

object RegularUtil {

    fun isLegitimatePhone(phone: String): Boolean {
        return phone.matches(Regex("^\\d{11}"))
    }
}
