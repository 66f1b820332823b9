/*
 * Declares three Preferences DataStores on Context, each with its own file name; the delegate
 * creates each store once per process and returns that instance on later accesses.
 */
package cn.selrizo.commondata.datastore.ktx

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data")

val Context.noticeStore: DataStore<Preferences> by preferencesDataStore(name = "notice")

val Context.userInfoStore: DataStore<Preferences> by preferencesDataStore(name = "user_info")
