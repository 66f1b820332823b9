/*
 * Ties one preference name to a BaseStore; blocking reads and writes share their work with the
 * Flow-returning and suspending variants.
 */
package cn.selrizo.commondata.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

abstract class BaseDataStore(dataStore: DataStore<Preferences>, private val key: String) :
    BaseStore(dataStore) {

    /**
     * Stores the value under this store's key, blocking the calling thread until done.
     */
    protected fun <T> write(any: T) = runBlocking {
        asynchronousWrite(any)
    }

    protected suspend fun <T> asynchronousWrite(any: T) =
        asynchronousEdit {
            // getKey builds the preference key from both the stored name and the value being
            // written.
            this[getKey(key, any)] = any
        }

    protected fun <T> read(t: T): T =
        read(key, t)

    /**
     * Returns a Flow instead of blocking, so callers collect updates for this key.
     */
    protected fun <T> asynchronousRead(t: T): Flow<T> =
        asynchronousRead(key, t)

}
