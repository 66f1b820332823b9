package cn.selrizo.loadmorelibrary.handle

import cn.selrizo.loadmorelibrary.base.AbsLoadMoreHandle

/**
 * Description: 默认 LoadMore 提供支持的处理
 */
class DefaultLoadMoreHandle : AbsLoadMoreHandle()
