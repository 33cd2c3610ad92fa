package com.norbelia.total.interfacee.net

import com.norbelia.calculator.bean.DateInfo
import com.norbelia.calculator.bean.HolidayData
import com.norbelia.calculator.bean.WorkRestInfo
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** App-wide settings: admin params per package, the package mapping, and the calendar. */
interface AGApi {
    /** The admin params of the app the request headers name. */
    @GET("/api/v1/open/app/admin/params")
    suspend fun netWorkParams(): NetDataResponse<AdminParams>

    /**
     * Same endpoint as netWorkParams, but the package comes from the query rather than the
     * headers.
     */
    @GET("/api/v1/open/app/admin/params")
    suspend fun getAdminParams(@Query("package_name") packageName: String): NetDataResponse<AdminParams>

    /**
     * Same request as getAdminParams; pk_name goes as package_name.
     */
    @GET("/api/v1/open/app/admin/params")
    suspend fun fetchAppInfo(@Query("package_name") pk_name: String): NetDataResponse<AdminParams>

    /** Package name to app name, for every app of the developer. */
    @GET("/api/v1/open/app/package/mapping")
    suspend fun appPackageMapping(): NetDataResponse<Map<String, String>>

    /**
     * Takes no parameters.
     */
    @GET("/api/v1/open/calendar/today")
    suspend fun getToday(): NetDataResponse<DateInfo>

    /**
     * The year goes as a string.
     */
    @GET("/api/v1/open/calendar/holidays")
    suspend fun getHolidays(@Query("year") year: String): NetDataListResponse<HolidayData>

    /** Work and rest days from start to end, both "yyyy-M-d" and both counted. */
    @GET("/api/v1/open/calendar/workdays")
    suspend fun getWorkDays(@Query("start") start: String, @Query("end") end: String): NetDataResponse<WorkRestInfo>
}
