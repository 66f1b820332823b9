/*
 * Gson wrapper whose list key holds the cart's seller groups.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class CartData(@SerializedName("list") val list: List<CartListEntity>)
