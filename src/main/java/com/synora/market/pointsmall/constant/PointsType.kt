/*
 * Integer codes for three points categories: sign-in, comment and shopping.
 */
package com.synora.market.pointsmall.constant

object PointsType {
    const val TYPE_SIGN_IN = 1
    const val TYPE_COMMENT = 2
    const val TYPE_SHOPPING = 3
}
