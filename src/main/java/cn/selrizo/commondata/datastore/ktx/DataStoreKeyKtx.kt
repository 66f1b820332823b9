/*
 * Extension helpers that turn a string into a typed Preferences DataStore key of the matching
 * value type, so a call site can write name.toIntKey() instead of calling the key factory.
 */
package cn.selrizo.commondata.datastore.ktx

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

fun String.toIntKey() = intPreferencesKey(this)

fun String.toDoubleKey() = doublePreferencesKey(this)

fun String.toStringKey() = stringPreferencesKey(this)

fun String.toBooleanKey() = booleanPreferencesKey(this)

fun String.toFloatKey() = floatPreferencesKey(this)

fun String.toLongKey() = longPreferencesKey(this)
