package com.baidu.lbs.net.error

/**
 * 属于空异常
 */
class EmptyError : RuntimeException()
