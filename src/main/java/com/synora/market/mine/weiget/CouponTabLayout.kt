/*
 * Declares CouponTabLayout as a class with no body, members or superclass.
 */
package com.synora.market.mine.weiget

class CouponTabLayout
