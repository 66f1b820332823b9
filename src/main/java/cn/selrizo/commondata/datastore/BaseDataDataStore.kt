package cn.selrizo.commondata.datastore

import android.content.Context

import cn.selrizo.commondata.datastore.ktx.getDataStore
import cn.selrizo.runtime.getRuntimeApplication

/**
 * Constructing a subclass casts the runtime application to Context; a non-Context value throws.
 */
abstract class BaseDataDataStore(key: String) : BaseDataStore(getDataStore(getRuntimeApplication() as Context), key)
