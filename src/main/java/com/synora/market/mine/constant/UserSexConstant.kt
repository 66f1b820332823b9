/*
 * Holds gender codes and maps them to display labels, with unknown codes shown like
 * MAINTAIN_SECRECY.
 */
package com.synora.market.mine.constant

object UserSexConstant {
    const val MAINTAIN_SECRECY = 0
    const val WOMAN = 1 // 女
    const val MAN = 2 // 男


    fun mapping(gender: Int): String {
        return when (gender) {
            WOMAN -> "女"
            MAN -> "男"
            else -> "保密"
        }
    }
}
