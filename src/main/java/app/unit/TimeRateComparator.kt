/*
 * Orders UnitName entries by descending rate, so larger units sort before smaller ones.
 */
package app.unit

import com.norbelia.calculator.bean.UnitName

class TimeRateComparator : Comparator<UnitName> {
    override fun compare(first: UnitName, second: UnitName): Int {
        // 使用负号反转比较结果，使最大的排在前面
        return -first.rate.compareTo(second.rate)
    }
}
