package cn.selrizo.commondata.datastore

import android.content.Context

import cn.selrizo.commondata.datastore.ktx.getUserInfoStore
import cn.selrizo.runtime.getRuntimeApplication

/**
 * Every subclass shares the user-info store taken from the runtime application.
 */
abstract class BaseUserInfoDataStore(): BaseStore(getUserInfoStore(getRuntimeApplication() as Context)) {


}
