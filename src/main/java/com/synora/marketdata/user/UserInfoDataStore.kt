package com.synora.marketdata.user

/**
 * @Description: 获取用户Token
 */
fun getToken(): String? {
    val userInfo = UserInfoDataStore.getUserInfo()
    return userInfo?.token
}
/**
 * @Description: 获取用户账号
 */
fun getAccount(): String? {
    val userInfo = UserInfoDataStore.getUserInfo()
    return userInfo?.account
}

/**
 * @Description: 是否已登录
 */
fun isLogin(): Boolean {
    val userInfo = UserInfoDataStore.getUserInfo()
    // Returns false when no user info is stored; any non-null token counts as logged in, even an
    // empty one.
    return userInfo?.token != null
}

/**
 * @Description: 获取用户信息
 */
fun getUserInfo(): UserInfoDataStore.UserInfo? {
    return UserInfoDataStore.getUserInfo()
}
