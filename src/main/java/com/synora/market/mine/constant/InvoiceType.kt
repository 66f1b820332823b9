package com.synora.market.mine.constant

/**
 * 描述: 发票类型(1:个人 2:企业)
 */
object InvoiceType {
    /**
     * Numbering starts at 1, so 0 matches neither invoice type.
     */
    const val TYPE_INDIVIDUAL = 1 // 个人

    const val TYPE_ENTERPRISE = 2 // 企业
}
