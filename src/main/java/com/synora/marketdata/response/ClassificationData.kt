/*
 * Wraps the classification entries mapped from the cateList key.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class ClassificationData(
    @SerializedName("cateList") val cateList:List<ClassificationEntity>
)
