package utils

import com.norbelia.total.bean.Goods
import kotlin.math.roundToLong

/** The points a gift costs: the unit price (the goods' lowest price when none) times the quantity. */
object PriceCalculator {
    fun calculate(unitPrice: Float, goods: Goods, quantity: Int): Long {
        // A zero or negative unit price falls back to the goods' lowest price.
        val unit = if (unitPrice > 0f) unitPrice else goods.lowest_price
        // A quantity of 0 or less counts as 1. For example, 2.5 × 3 = 7.5 rounds to 8.
        return (unit * quantity.coerceAtLeast(1)).roundToLong()
    }
}
