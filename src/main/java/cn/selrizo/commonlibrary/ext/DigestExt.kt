/*
 * Hashes the string's UTF-8 bytes with MD5 and returns them as 32 uppercase hex digits.
 */
package cn.selrizo.commonlibrary.ext

import java.security.MessageDigest

fun String.md5(): String {
    val hexDigits = "0123456789ABCDEF".toCharArray()
    val bytes = MessageDigest.getInstance("MD5")
            .digest(this.toByteArray(Charsets.UTF_8))
    var result = ""
    for (byte in bytes) {
        // The high nibble comes first; the mask with 0xf drops the sign extension of negative
        // bytes.
        result += hexDigits[byte.toInt() shr 4 and 0xf].toString() + hexDigits[byte.toInt() and 0xf]
    }
    return result
}
