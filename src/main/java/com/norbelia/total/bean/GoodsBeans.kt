package com.norbelia.total.bean

import java.io.Serializable

/** A gift that points buy. publicity_map holds image keys separated by "|". */
data class Goods(
    val id: Long = 0,
    val name: String = "",
    val lowest_price: Float = 0f,
    val buy_count: Int = 0,
    val publicity_map: String = "",
    val content: String? = null,
    val wechat: String? = null,
) : Serializable

/** A specification of a gift, with its own price and stock. */
data class SubGoods(
    val id: Long = 0,
    val goods_id: Long = 0,
    val name: String = "",
    val price: Float = 0f,
    val stock: Int = 0,
    val publicity_map_index: Int = 0,
) : Serializable

/** A gift with its specifications. */
data class GoodsDetail(val main: Goods = Goods(), val sub: List<SubGoods> = emptyList())

/** A shipping address. */
data class Receipt(
    val id: Long = 0,
    val name: String = "",
    val phone: String = "",
    val province_city_district: String = "",
    val address: String = "",
    val is_default: Int = 0,
) : Serializable

/** A gift order; status 1 unshipped, 2 shipped, 3 received. */
data class GoodsOrder(
    val id: Long = 0,
    var status: Int = 1,
    val goods_id: Long = 0,
    val sub_goods_id: Long = 0,
    val out_trade_no: String = "",
    val tracking_number: String = "",
    val courier_company: String = "",
    val courier_company_code: String = "",
    val receipt_name: String = "",
    val receipt_phone: String = "",
    val receipt_area: String = "",
    val receipt_address: String = "",
    val goods_icon_key: String = "",
    val name: String = "",
    val sub_name: String = "",
    val deal_integral: Long = 0,
    val count: Int = 0,
    val created_time: String = "",
    val transaction_time: String = "",
    val develivery_time: String = "",
) : Serializable

/** One step of a parcel's way. */
data class LogisticsTrace(val time: String = "", val context: String = "")

/**
 * A currency with its code, shown name and rate. rate defaults to 1.0, which leaves an amount
 * unchanged whether it is multiplied or divided by the rate, and which keeps a division by it from
 * ever being a division by zero.
 */
data class Currency(val code: String = "", val name: String = "", val rate: Double = 1.0)
