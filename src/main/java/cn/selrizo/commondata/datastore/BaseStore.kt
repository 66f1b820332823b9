/*
 * Wraps a Preferences DataStore in typed key-value reads and writes, each offered as a suspending
 * or Flow form plus a blocking form that runs the async one under runBlocking. The typed key is
 * built from the key name and the runtime type of the caller's default value through getKey, so
 * the default fixes which of the six supported types is stored.
 */
package cn.selrizo.commondata.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import cn.selrizo.commondata.datastore.ktx.toBooleanKey
import cn.selrizo.commondata.datastore.ktx.toDoubleKey
import cn.selrizo.commondata.datastore.ktx.toFloatKey
import cn.selrizo.commondata.datastore.ktx.toIntKey
import cn.selrizo.commondata.datastore.ktx.toLongKey
import cn.selrizo.commondata.datastore.ktx.toStringKey

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

abstract class BaseStore(protected val dataStore: DataStore<Preferences>) {

    protected fun edit(edit: MutablePreferences.() -> Unit) {
        // Blocks the calling thread until the DataStore edit transaction completes.
        runBlocking {
            asynchronousEdit(edit)
        }
    }

    protected suspend fun asynchronousEdit(edit: MutablePreferences.() -> Unit) {
        dataStore.edit {
            // The caller's lambda runs with the transaction's MutablePreferences as receiver, so
            // it can set keys directly.
            it.edit()
        }
    }

    protected fun <T> read(key: String, default: T): T {
        return runBlocking {
            // Only the first emitted snapshot is read; if the flow ends without emitting, the
            // default is returned.
            asynchronousRead(key, default).firstOrNull()
        } ?: default
    }

    protected fun <T> asynchronousRead(key: String, default: T): Flow<T> {
        return dataStore.data.map {
            // Throws IllegalArgumentException when default is null or of an unsupported type, e.g.
            // read("n", 0) uses an Int key.
            it[getKey(key, default)] ?: default
        }
    }

    protected fun <T> readMore(default: T? = null, read: (Preferences) -> T?): T? {
        return runBlocking {
            // Both an empty flow and a null result from read fall back to default.
            asynchronousReadMore(read).firstOrNull()
        } ?: default
    }

    protected fun <T> asynchronousReadMore(read: (Preferences) -> T?): Flow<T?> {
        return dataStore.data.map {
            read(it)
        }
    }

    // Picks the preferences key type from the runtime type of the given value.
    fun <T> getKey(key: String, t: T): Preferences.Key<T> {
        return when (t) {
            is Int -> key.toIntKey()
            is Double -> key.toDoubleKey()
            is String -> key.toStringKey()
            is Boolean -> key.toBooleanKey()
            is Float -> key.toFloatKey()
            is Long -> key.toLongKey()
            else -> throw IllegalArgumentException()
        } as Preferences.Key<T>
    }
}
