package com.norbelia.total.bean

/** The server's settings of one app (package): strategy, switches, links, prices and version. */
data class AdminParams(
    val package_name: String = "",
    val name: String = "",
    val icon: String? = null,
    val alias: String? = null,
    val startup_strategy: Int? = null,
    val integral_switch: Int? = null,
    val policy_url: String? = null,
    val help_url: String? = null,
    val down_app_url: String? = null,
    val pay_alipay_app_id: String = "",
    val pay_wechat_app_id: String = "",
    val version_name: String = "",
    val version_code: String = "0",
    val app_desc: String = "",
    val update_str: String = "",
    val apk_file_size: Long = 0,
    val registration_number: String? = null,
    val registration_number_alias: String? = null,
    val month_price_1: Double = 0.0,
    val month_price_3: Double = 0.0,
    val month_price_12: Double = 0.0,
    val permanent_price: Double = 0.0,
    val vip_membership_privileges: String = "",
    val integral_privileges: String? = null,
)

/** The ad settings an app reads (about page help link, ad switch). */
data class AnguoAdParams(val help_url: String? = null, val show_ad: Int = 1)
