package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.DebugRepository

/**
 * Holds the repository but defines no requests of its own.
 */
class AGDebugViewModel(val mRepository: DebugRepository) :BaseNetViewModel() {

}
