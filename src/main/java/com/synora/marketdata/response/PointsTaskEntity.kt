/*
 * Carries three points tasks, each an integer paired with label and rule strings, plus a
 * standalone sign value.
 */
package com.synora.marketdata.response

data class PointsTaskEntity(
    val sign: Int,
    val dailySign: Int,
    val dailySignLabel: String,
    val dailySignRule: String,
    val appraise: Int,
    val appraiseLabel: String,
    val appraiseRule: String,
    val consume: Int,
    val consumeLabel: String,
    val consumeRule: String
)
