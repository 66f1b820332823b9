/*
 * Wraps a list of banner records, each with title, picture and route.
 */
package com.synora.marketdata.response

data class PointsMallBannerData(val records: List<PointsMallBannerEntity>)
