package repository

import com.norbelia.total.interfacee.net.AGApi
import javax.inject.Inject

/** The repositories under the second names their view models use. */
typealias ContactRepository = com.norbelia.total.repository.AGContactRepository
typealias CurrencyRepository = com.norbelia.total.repository.AGCurrencyRepository
typealias ExpressRepository = com.norbelia.total.repository.AGExpressRepository
typealias IntegralRepository = com.norbelia.total.repository.AGIntegralRepository
typealias VipRepository = com.norbelia.total.repository.AGVipRepository
typealias AppRepository = com.norbelia.total.repository.AGRepository
typealias DebugRepository = com.norbelia.total.repository.AGRepository

/** The calendar of the holiday and workday tools. */
class WorkDayRepository @Inject constructor(val api: AGApi) {
    suspend fun getToday() = api.getToday()
    suspend fun getHolidays(year: String) = api.getHolidays(year)
    suspend fun getWorkDays(start: String, end: String) = api.getWorkDays(start, end)
}
