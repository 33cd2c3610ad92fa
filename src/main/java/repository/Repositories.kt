package repository

import com.norbelia.total.interfacee.net.AGApi
import javax.inject.Inject

/** The calendar of the holiday and workday tools. */
class WorkDayRepository @Inject constructor(val api: AGApi) {
    /**
     * Each call suspends on the api; year, start and end pass through unchanged.
     */
    suspend fun getToday() = api.getToday()
    suspend fun getHolidays(year: String) = api.getHolidays(year)
    suspend fun getWorkDays(start: String, end: String) = api.getWorkDays(start, end)
}
