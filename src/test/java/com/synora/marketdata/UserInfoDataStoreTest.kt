/*
 * A Robolectric test of the user store's whole cycle: it saves a user, reloads and renames it,
 * then clears it. A listener counts the info-change and login-change calls, and the test checks
 * login state both before and after the clear.
 */
package com.synora.marketdata

import cn.selrizo.runtime.initRuntime
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserInfoDataStoreTest {

    @Test
    fun userIsSavedReloadedAndClearedWithListenersTold() {
        initRuntime(RuntimeEnvironment.getApplication(), "com.synora.market", 102, "1.0.2", false, false)
        // The store is cleared first, so the test starts logged out whatever an earlier test left
        // behind.
        UserInfoDataStore.clearUserInfo()
        val logins = mutableListOf<Boolean>()
        var changes = 0
        val listener = object : UserInfoDataStore.IUserInfoChangedListener {
            override fun userInfoChange() {
                changes++
            }

            override fun userLoginChange(isLogin: Boolean) {
                logins += isLogin
            }
        }
        UserInfoDataStore.addUserInfoChangeListener(listener)
        val user = UserInfoDataStore.UserInfo("tok-1", "acc", "nick", 2, "1990-3-7", "13800000000", 11, 1101, 110101,
            "p", "c", "a", "http://img.example/h.png", "im-1", "VIP", 5)

        UserInfoDataStore.setUserInfo(user)
        // The reloaded user has to equal the saved one field by field.
        UserInfoDataStore.loadUserInfo()
        assertEquals(user, UserInfoDataStore.getUserInfo(false))
        assertTrue(isLogin())

        UserInfoDataStore.updateUserNickname("nick-2")
        assertEquals("nick-2", UserInfoDataStore.getUserInfo(false)!!.nickName)

        UserInfoDataStore.clearUserInfo()
        // The listener is removed only after the clear, so the logout call is counted.
        UserInfoDataStore.removeUserInfoChangeListener(listener)

        assertNull(UserInfoDataStore.getUserInfo(false))
        assertFalse(isLogin())
        // Login changes are reported twice: true on the save and false on the clear. The rename
        // adds no login change.
        assertEquals(listOf(true, false), logins)
        // Three info-change calls are expected across the save, reload, rename and clear.
        assertEquals(3, changes)
    }
}
