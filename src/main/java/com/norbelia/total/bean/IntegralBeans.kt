package com.norbelia.total.bean

import java.io.Serializable

/** The user's points: total, whether checked in today, rank among users. */
data class IntegralInfo(
    val total_fraction: Long = 0,
    val check_in_status: Int = 0,
    val rank: Int = 0,
)

/** One line of the points history. */
data class IntegralHistory(
    val id: Long = 0,
    val fraction: Long = 0,
    val content: String = "",
    val channel: String = "",
    val created_time: String = "",
) : Serializable

/** An order to buy points (or VIP) with the pay stand-in. */
data class CourseSkuCodeDetail(
    val id: Long = 0,
    val out_trade_no: String = "",
    val pay_id: String = "",
    val pay_type: String = "",
    val amount: Long = 0,
    val products: String = "",
    val describe: String = "",
    val status: Int = 0,
)

/** VIP state of a device or user. */
data class VIPInfo(
    val vip_status: Boolean = false,
    val permanent_vip: Boolean = false,
    val vip_msg: String = "",
    val expire_time: Long = 0,
    val hasClaimedFreeVip: Int = 0,
)

/**
 * The phone bound for withdrawals. The fields default to id 0 and an empty phone when the answer
 * leaves them out.
 */
data class WithDrawPhone(val id: Long = 0, val phone: String = "")
/**
 * The account withdrawals go to. Every field falls back to 0 or empty when the answer leaves it
 * out, so test the fields, not the object.
 */
data class WithDrawAccount(val id: Long = 0, val account: String = "", val name: String = "", val method_id: Long = 0)

/** What the withdraw screen needs bound: the phone and the account. */
data class WithDrawCheck(val phones: WithDrawPhone? = null, val accounts: WithDrawAccount? = null)

/**
 * A withdrawal method. min_fraction is a point count and defaults to 0 when the answer leaves it
 * out.
 */
data class WithDrawMethod(val id: Long = 0, val name: String = "", val min_fraction: Long = 0)
