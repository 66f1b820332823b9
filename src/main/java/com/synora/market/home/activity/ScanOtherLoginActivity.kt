package com.synora.market.home.activity

/**
 * 扫码登陆
 */
class ScanOtherLoginActivity
