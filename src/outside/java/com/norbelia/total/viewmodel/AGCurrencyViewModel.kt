/*
 * Loads currencies through the repository into a Compose snapshot list, so composables reading it
 * recompose when entries are added. The activity's loading indicator is shown before the request
 * and dismissed on success or error. On error nothing else happens and the list is left as it was.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateListOf

import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import com.norbelia.total.repository.AGCurrencyRepository

class AGCurrencyViewModel(val mRepository: AGCurrencyRepository) : BaseNetViewModel() {

    val currencyList = mutableStateListOf<Any>()

    fun loadCurrencies(agCurrencyActivity: AGCurrencyActivity) {
        agCurrencyActivity.showLoading()
        launchNetRequest(
            { mRepository.getCurrencies() },
            {
                agCurrencyActivity.dismissLoading()
                // Appends to whatever the list already holds; nothing here clears it first, so a
                // second call adds a second copy.
                currencyList.addAll(it.data)
            },
            onError = { code, msg ->
                agCurrencyActivity.dismissLoading()
            }
        )
    }
}
