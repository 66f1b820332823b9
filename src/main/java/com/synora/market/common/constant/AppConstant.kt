/*
 * Holds the web addresses of the agreement, policy and rule pages, plus a service phone number, as
 * compile-time constants that screens read directly. The consent dialog, for example, opens the
 * privacy and registration pages from here through CommonWebActivity.
 */
package com.synora.market.common.constant

/**
 * Each const val is inlined where it is used, so a changed value only takes effect once the
 * modules that read it are recompiled. Several paths are stored already percent-escaped, and
 * editing them as raw text would change the address that is loaded.
 */
object AppConstant {
    /**
     * 注册协议
     */
    const val URL_ZHU_CE_XIE_YI = "https://assets.market.example/xieyiguanli/sc-xy/sc-zcxy/1-1sczcxy.html"

    /**
     * 隐私协议
     */
    const val URL_YIN_SI_XIE_YI = "https://assets.market.example/xieyiguanli/sc-xy/sc-yszc/1-2scyszc.html"

    /**
     * 免责声明
     */
    const val URL_MIAN_ZA_SHENG_MING = "https://assets.market.example/xieyiguanli/sc-xy/sc-mzsm/1-4scmzsm.html"

    /**
     * 服务协议
     */
    const val URL_FU_WU_XIE_YI = "https://assets.market.example/xieyiguanli/sc-xy/sc-fwxy/1-3scfwxy.html"

    /**
     * 规则说明-积分商城规则
     */
    const val URL_POINTS_GUI_ZHE_SHUO_MING = "https://assets.market.example/guizeguanli/sc/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99/%E7%A7%AF%E5%88%86%E5%95%86%E5%9F%8E%E8%A7%84%E5%88%99.html"

    /**
     * 规则说明-评价规则
     */
    const val MY_COMMENT_GUI_ZE = "https://assets.market.example/guizeguanli/sc/%E8%AF%84%E4%BB%B7%E8%A7%84%E5%88%99/%E8%AF%84%E4%BB%B7%E8%A7%84%E5%88%99.html"

    /**
     * 服务电话
     */
    const val XFD_PHONE = "010-12345678"

    /**
     * 个人信息收集清单
     */
    const val URL_GE_REN_SHOU_JI_QING_DAN =
        "https://assets.market.example/guizeguanli/mj/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html"

    /**
     * 个人信息共享清单
     */
    const val URL_GE_REN_GONG_XIANG_QING_DAN =
        "https://assets.market.example/guizeguanli/mj/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html"

}
