/*
 * Keeps the logged-in user's profile in a key-value store inherited from BaseUserInfoDataStore,
 * with an in-memory copy, and notifies registered listeners when login state or profile fields
 * change. The top-level functions all go through the object's cache-first getUserInfo. Each write
 * saves to the store inside edit first, then updates the cache with copy, then calls the
 * listeners. loadUserInfo rereads the store without the cache and reports only login transitions.
 */
package com.synora.marketdata.user

import cn.selrizo.commondata.datastore.BaseUserInfoDataStore

/**
 * @Description: 获取用户Token
 */
fun getToken(): String? {
    // Uses the cache-first lookup, so it can return a value read earlier even if the store changed
    // since; loadUserInfo refreshes it.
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
    // Login depends only on a token being present. getUserInfo returns null when the token or
    // account entry is missing, so either absence reads as logged out.
    return userInfo?.token != null
}

/**
 * @Description: 获取用户信息
 */
fun getUserInfo(): UserInfoDataStore.UserInfo? {
    return UserInfoDataStore.getUserInfo()
}

// 用户信息的存储
object UserInfoDataStore : BaseUserInfoDataStore() {
    // key
    private const val KEY_TOKEN = "token"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_NICKNAME = "nickName"
    private const val KEY_GENDER = "gender"
    private const val KEY_BIRTHDAY = "birthday"
    private const val KEY_MOBILE = "mobile"
    private const val KEY_PROVINCE_CODE = "province_code"
    private const val KEY_CITY_CODE = "city_code"
    private const val KEY_AREA_CODE = "area_code"
    private const val KEY_PROVINCE_NAME = "province_name"
    private const val KEY_CITY_NAME = "city_name"
    private const val KEY_AREA_NAME = "area_name"
    private const val KEY_USER_HEAD = "user_head"
    private const val KEY_IM_ID = "im_id"
    private const val KEY_LEVEL = "m_level"
    private const val KEY_USER_EXP = "user_exp"

    /**
     * In-memory copy of the stored profile. Null means no user has been read or set, and the
     * update methods leave it null in that case.
     */
    private var userInfoCache: UserInfo? = null

    // 登录状态监听
    interface IUserInfoChangedListener {
        /**
         * The default body is empty, so listeners only need to implement userLoginChange.
         */
        fun userInfoChange() {
        }

        fun userLoginChange(isLogin: Boolean)
    }

    private val userInfoChangedListeners = mutableListOf<IUserInfoChangedListener>()

    // 用户信息格式化类
    data class UserInfo(
            val token: String,
            val account: String,
            val nickName: String,
            val gender: Int,
            val birthday: String,
            val mobile: String,
            val provinceCode: Int,
            val cityCode: Int,
            val areaCode: Int,
            val provinceName: String,
            val cityName: String,
            val areaName: String,
            val picUrl: String,
            val imId: String,
            val mlevel: String,
            val userExp: Int
    )

    fun loadUserInfo() {
        val old = userInfoCache
        // Passing false forces a fresh read from the store, and that read also replaces the cache.
        userInfoCache = getUserInfo(false)
        // Only the null-to-present and present-to-null transitions notify. If a user was cached
        // both before and after, listeners hear nothing even when fields changed.
        if (old == null && userInfoCache != null) {
            for (item in userInfoChangedListeners) {
                item.userLoginChange(true)
                item.userInfoChange()
            }
        }

        if (old != null && userInfoCache == null) {
            for (item in userInfoChangedListeners) {
                item.userLoginChange(false)
                item.userInfoChange()
            }
        }
    }


    fun setUserInfo(userInfo: UserInfo) {
        // Every field is written in one edit block before the cache changes.
        edit {
            this[getKey(KEY_TOKEN, userInfo.token)] = userInfo.token
            this[getKey(KEY_ACCOUNT, userInfo.account)] = userInfo.account
            this[getKey(KEY_NICKNAME, userInfo.nickName)] = userInfo.nickName
            this[getKey(KEY_GENDER, userInfo.gender)] = userInfo.gender
            this[getKey(KEY_BIRTHDAY, userInfo.birthday)] = userInfo.birthday
            this[getKey(KEY_MOBILE, userInfo.mobile)] = userInfo.mobile
            this[getKey(KEY_PROVINCE_CODE, userInfo.provinceCode)] = userInfo.provinceCode
            this[getKey(KEY_CITY_CODE, userInfo.cityCode)] = userInfo.cityCode
            this[getKey(KEY_AREA_CODE, userInfo.areaCode)] = userInfo.areaCode

            this[getKey(KEY_PROVINCE_NAME, userInfo.provinceName)] = userInfo.provinceName
            this[getKey(KEY_CITY_NAME, userInfo.cityName)] = userInfo.cityName
            this[getKey(KEY_AREA_NAME, userInfo.areaName)] = userInfo.areaName

            this[getKey(KEY_USER_HEAD, userInfo.picUrl)] = userInfo.picUrl
            this[getKey(KEY_IM_ID, userInfo.imId)] = userInfo.imId
            this[getKey(KEY_LEVEL, userInfo.mlevel)] = userInfo.mlevel
            this[getKey(KEY_USER_EXP, userInfo.userExp)] = userInfo.userExp
        }

        val old = userInfoCache
        userInfoCache = userInfo
        // Listeners are called only when no user was cached. Replacing an existing user updates
        // the cache silently, with no userInfoChange call.
        if (old == null) {
            for (item in userInfoChangedListeners) {
                item.userLoginChange(true)
                item.userInfoChange()
            }
        }
    }

    fun updateUserHead(userHead: String) {
        edit {
            this[getKey(KEY_USER_HEAD, userHead)] = userHead
        }
        // With a null cache the copy is skipped and the cache stays null. The stored value is
        // still written, though, and shows up on the next uncached read. Listeners are notified
        // either way.
        userInfoCache = userInfoCache?.copy(picUrl = userHead)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserNickname(nickname: String) {
        edit {
            this[getKey(KEY_NICKNAME, nickname)] = nickname
        }
        userInfoCache = userInfoCache?.copy(nickName = nickname)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserSex(sex: Int) {
        edit {
            this[getKey(KEY_GENDER, sex)] = sex
        }
        userInfoCache = userInfoCache?.copy(gender = sex)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateAccountName(accountName: String) {
        edit {
            this[getKey(KEY_ACCOUNT, accountName)] = accountName
        }
        userInfoCache = userInfoCache?.copy(account = accountName)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserBirthday(year: Int, month: Int, day: Int) {
        edit {
            // Stored as year-month-day without zero padding; for example, 2000, 3, 7 gives
            // "2000-3-7".
            this[getKey(KEY_BIRTHDAY, "")] = "$year-$month-$day"
        }

        userInfoCache = userInfoCache?.copy(birthday = "$year-$month-$day")
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserResidence(provinceCode: Int, cityCode: Int, areaCode: Int) {
        edit {
            this[getKey(KEY_PROVINCE_CODE, provinceCode)] = provinceCode
            this[getKey(KEY_CITY_CODE, cityCode)] = cityCode
            this[getKey(KEY_AREA_CODE, areaCode)] = areaCode
        }

        userInfoCache = userInfoCache?.copy(
                provinceCode = provinceCode,
                cityCode = cityCode,
                areaCode = areaCode)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserPhoto(photo: String) {
        edit {
            this[getKey(KEY_MOBILE, photo)] = photo
        }
        userInfoCache = userInfoCache?.copy(mobile = photo)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    fun updateUserExp(exp: Int) {
        edit {
            this[getKey(KEY_USER_EXP, exp)] = exp
        }
        userInfoCache = userInfoCache?.copy(userExp = exp)
        for (item in userInfoChangedListeners) {
            item.userInfoChange()
        }
    }

    // 默认优先取缓存，否则从DataStore中读取并更新缓存

    fun getUserInfo(tryUserCache: Boolean = true): UserInfo? {
        // With the default true, a non-null cache is returned without touching the store.
        if (tryUserCache && userInfoCache != null) {
            return userInfoCache
        }

        // The lambda's result becomes both the new cache and the return value, so a null here also
        // clears the cache.
        userInfoCache = readMore<UserInfo?> {
            // The token read alone decides login. An empty stored token still counts, since only a
            // missing value returns null.
            var isLogin = it[getKey(KEY_TOKEN, "")]
            if (isLogin == null) {
                return@readMore null
            }

            val account = it[getKey(KEY_ACCOUNT, "")] ?: return@readMore null
            // An empty stored account falls back to the default name. A missing account entry
            // returns null for the whole profile instead.
            val actName = if (account.isEmpty()) "集市用户" else account

            val nickName = it[getKey(KEY_NICKNAME, "")] ?: "集市用户"

            val gender = it[getKey(KEY_GENDER, 0)] ?: 0
            val birthday = it[getKey(KEY_BIRTHDAY, "")] ?: "未知"
            val mobile = it[getKey(KEY_MOBILE, "")] ?: ""

            // Missing region codes default to -1, not the 0 passed to getKey.
            val provinceCode = it[getKey(KEY_PROVINCE_CODE, 0)] ?: -1
            val cityCode = it[getKey(KEY_CITY_CODE, 0)] ?: -1
            val areaCode = it[getKey(KEY_AREA_CODE, 0)] ?: -1

            val provinceName = it[getKey(KEY_PROVINCE_NAME, "")] ?: ""
            val cityName = it[getKey(KEY_CITY_NAME, "")] ?: ""
            val areaName = it[getKey(KEY_AREA_NAME, "")] ?: ""

            val head =
                it[getKey(KEY_USER_HEAD, "")] ?: "http://assets.market.example/testbanner/quanbu.png"

            val imId = it[getKey(KEY_IM_ID, "")] ?: ""

            val level = it[getKey(KEY_LEVEL, "")] ?: "普通会员"

            val exp = it[getKey(KEY_USER_EXP, 0)] ?: 0

            UserInfo(
                isLogin,
                actName,
                nickName,
                gender,
                birthday,
                mobile,
                provinceCode,
                cityCode,
                areaCode,
                provinceName,
                cityName,
                areaName,
                head,
                imId,
                level,
                exp
            )
        }
        return userInfoCache
    }

    fun clearUserInfo() {
        val old = userInfoCache
        edit {
            clear()
        }
        userInfoCache = null
        // The cache is dropped after the store is cleared. Listeners hear a logout only if a user
        // was cached, so clearing when nothing was loaded is silent.
        if (old != null) {
            for (item in userInfoChangedListeners) {
                item.userLoginChange(false)
                item.userInfoChange()
            }
        }
    }

    fun addUserInfoChangeListener(listener: IUserInfoChangedListener) {
        // Duplicates are not checked, so a listener added twice receives each event twice; remove
        // drops one occurrence per call.
        userInfoChangedListeners.add(listener)
    }

    fun removeUserInfoChangeListener(listener: IUserInfoChangedListener) {
        userInfoChangedListeners.remove(listener)
    }
}
