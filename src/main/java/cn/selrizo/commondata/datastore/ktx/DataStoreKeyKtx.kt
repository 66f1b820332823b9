package cn.selrizo.commondata.datastore.ktx

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.doubleKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey

/**
 * Each helper uses the receiver string as the key name, so "age".toIntKey() names an Int entry
 * "age".
 */
fun String.toIntKey() = intKey(this)

fun String.toDoubleKey() = doubleKey(this)

fun String.toStringKey() = stringKey(this)

fun String.toBooleanKey() = booleanKey(this)

fun String.toFloatKey() = floatKey(this)

fun String.toLongKey() = longKey(this)
