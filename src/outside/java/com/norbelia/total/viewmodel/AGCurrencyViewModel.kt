package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateListOf

import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.CurrencyRepository

class AGCurrencyViewModel(val mRepository: CurrencyRepository) : BaseNetViewModel() {

    val currencyList = mutableStateListOf<Any>()

    /**
     * Results are appended without clearing, so calling this twice duplicates entries.
     */
    fun loadCurrencies(agCurrencyActivity: AGCurrencyActivity) {
        agCurrencyActivity.showLoading()
        launchNetRequest(
            { mRepository.getCurrencies() },
            {
                agCurrencyActivity.dismissLoading()
                currencyList.addAll(it.data)
            },
            onError = { code, msg ->
                agCurrencyActivity.dismissLoading()
            }
        )
    }
}
