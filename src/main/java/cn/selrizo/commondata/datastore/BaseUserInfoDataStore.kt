/*
 * Base for stores backed by the application's userInfoStore DataStore.
 */
package cn.selrizo.commondata.datastore

import android.content.Context

import cn.selrizo.commondata.datastore.ktx.userInfoStore
import cn.selrizo.runtime.getRuntimeApplication

abstract class BaseUserInfoDataStore(): BaseStore((getRuntimeApplication() as Context).userInfoStore) {


}
