/*
 * Gson-mapped code and label pair for a points-mall secondary label.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsMallSecondLabel(
        @SerializedName("code")
        val code:String,
        @SerializedName("label")
        val label:String
)
