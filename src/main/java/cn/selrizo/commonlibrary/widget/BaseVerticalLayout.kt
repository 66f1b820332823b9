package cn.selrizo.commonlibrary.widget

/**
 * The vertical item list is BaseSimpleArrangeLayout.
 */
typealias BaseVerticalLayout<T> = BaseSimpleArrangeLayout<T>
