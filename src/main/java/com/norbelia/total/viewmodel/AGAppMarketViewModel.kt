/*
 * Fetches one page of market apps from the repository, removes the running app's own package, and
 * publishes the rest through appListLiveData. loadAppMarket shows the activity's loading indicator
 * before the request and dismisses it in both the success and error callbacks. Errors are shown as
 * a toast of the message; the code is ignored.
 */
package com.norbelia.total.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData

import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import com.norbelia.total.repository.AGMarketRepository

import toast.ToastHelper

class AGAppMarketViewModel(val mRepository: AGMarketRepository) : BaseNetViewModel() {

    val appListLiveData = MutableLiveData<MutableList<AdminParams>>()

    /**
     * pageSize defaults to 15; name and currentPage go to the repository unchanged.
     */
    fun loadAppMarket(
        agBaseActivity: AGBaseActivity,
        name: String,
        currentPage: Int,
        pageSize: Int = 15
    ) {
        agBaseActivity.showLoading()
        launchNetRequest(
            { mRepository.getAppList(name, currentPage, pageSize) },
            {
                agBaseActivity.dismissLoading()
                // Hide this app itself from the market list
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.data.removeIf {
                        it.package_name == agBaseActivity.packageName
                    }
                } else {
                    val iterator = it.data.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.package_name == agBaseActivity.packageName) {
                            iterator.remove()
                        }
                    }
                }
                // Replaces the list rather than appending, so observers see only the latest page,
                // minus this app.
                appListLiveData.value = it.data
            },
            onError = { code, msg ->
                agBaseActivity.dismissLoading()
                ToastHelper.show(msg)
            }
        )
    }
}
