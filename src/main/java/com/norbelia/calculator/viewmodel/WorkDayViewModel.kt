/*
 * Holds work-calendar data from WorkDayRepository as Compose state for screens to observe. Each
 * load method shows the activity's loading indicator and runs a repository call through the
 * inherited launchNetRequest. The indicator is dismissed on success and on error alike. Only
 * success writes the response's data into the matching holder, so a failed call keeps whatever an
 * earlier call stored.
 */
package com.norbelia.calculator.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.norbelia.calculator.bean.DateInfo
import com.norbelia.calculator.bean.HolidayData
import com.norbelia.calculator.bean.WorkRestInfo
import javax.inject.Inject
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.WorkDayRepository

class WorkDayViewModel @Inject constructor(
    val mRepository: WorkDayRepository
) : BaseNetViewModel() {

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getTodayInfo()
     * below, which would have the same signature.
     */
    @get:JvmName("todayInfoState")
    val todayInfo = mutableStateOf<DateInfo?>(null)
    /**
     * Stays null until the first successful range lookup.
     */
    val dateRangeResult = mutableStateOf<WorkRestInfo?>(null)
    /**
     * Same renaming as above, to avoid a clash with getHolidays().
     */
    @get:JvmName("holidayList")
    val holidays = mutableStateListOf<HolidayData>()

    /** [todayInfo] and [holidays] under the getter names the holidays screen calls. */
    fun getTodayInfo() = todayInfo
    fun getHolidays() = holidays

    fun loadTodayInfo(activity: AGBaseActivity) {
        activity.showLoading()
        launchNetRequest(
            request = { mRepository.getToday() },
            onSuccess = {
                activity.dismissLoading()
                todayInfo.value = it.data
            },
            onError = { _, _ -> activity.dismissLoading() }
        )
    }

    fun loadWorkDaysBetween(activity: AGBaseActivity, start: String, end: String) {
        activity.showLoading()
        launchNetRequest(
            request = { mRepository.getWorkDays(start, end) },
            onSuccess = {
                activity.dismissLoading()
                dateRangeResult.value = it.data
            },
            onError = { _, _ -> activity.dismissLoading() }
        )
    }

    fun loadHolidays(activity: AGBaseActivity, year: String) {
        activity.showLoading()
        // The list is cleared and refilled in place, not replaced, so observers of this same list
        // see the new year's entries; a failed call keeps the previous year's list.
        launchNetRequest(
            request = { mRepository.getHolidays(year) },
            onSuccess = {
                activity.dismissLoading()
                holidays.clear()
                holidays.addAll(it.data)
            },
            onError = { _, _ -> activity.dismissLoading() }
        )
    }
}
