package cn.selrizo.commonlibrary.base.adapter

/**
 * 类描述：不带 头/尾部 的 自定义 Adapter
 */
abstract class BaseSimpleAdapter<Data : Any>() : BaseAdapter<Any, Data, Any, BaseAdapter.BaseViewHolder<Any>>()
