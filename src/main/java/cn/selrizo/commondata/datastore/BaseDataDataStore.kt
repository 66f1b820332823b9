/*
 * Base for single-key stores kept in the runtime application's dataStore preferences.
 */
package cn.selrizo.commondata.datastore

import android.content.Context

import cn.selrizo.commondata.datastore.ktx.dataStore
import cn.selrizo.runtime.getRuntimeApplication

abstract class BaseDataDataStore(key: String) : BaseDataStore((getRuntimeApplication() as Context).dataStore, key)
