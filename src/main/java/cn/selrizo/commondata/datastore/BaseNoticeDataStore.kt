/*
 * Base for single-key stores kept in the runtime application's noticeStore preferences.
 */
package cn.selrizo.commondata.datastore

import android.content.Context

import cn.selrizo.commondata.datastore.ktx.noticeStore
import cn.selrizo.runtime.getRuntimeApplication

abstract class BaseNoticeDataStore(key: String) : BaseDataStore((getRuntimeApplication() as Context).noticeStore, key)
