/*
 * Holds integer codes 0 through 11, with no gaps, for after-sale order states. Each code is a
 * plain const Int, and nothing here maps codes to text or validates them.
 */
package com.synora.market.order.constant

object AfterOrderStatus {
    const val DENG_DAI_MAI_JIA_CHU_LI = 0
    const val DENG_DAI_MAI_JIA_TUI_KUAN = 1
    const val JIAO_YI_GUAN_BI = 2
    const val JU_JUE_TUI_KUAN = 3
    const val DENG_DAI_PING_TAI_CHU_LI = 4
    const val TUI_KUAN_GUAN_BI = 5
    const val HUAN_HUO_ZHONG = 6
    const val DENG_DAI_MAI_JIA_TONG_YI_HUAN_HUO = 7
    const val HuanHuoChengGong=8
    const val TuiHuoTuiKuan=9
    const val DenDaiChuli=10
    const val ShouHouShiBai=11
}
