package cn.selrizo.commonlibrary.base.adapter

import android.content.Context

/**
 * 类描述：不带 头/尾部 的 自定义 loadMoreAdapter
 */
abstract class BaseLoadMoreSimpleAdapter<Data : Any>(context: Context) : BaseLoadMoreAdapter<Any, Data, Any>(context)
