/*
 * One banner: its title, picture URL and router target as text.
 */
package com.synora.marketdata.response

data class PointsMallBannerEntity(val title: String, val picUrl: String, val router: String)
