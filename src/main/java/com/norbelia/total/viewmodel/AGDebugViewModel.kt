/*
 * Holds an AGRepository for a network view model that declares no requests.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import com.norbelia.total.repository.AGRepository

class AGDebugViewModel(val mRepository: AGRepository) :BaseNetViewModel() {

}
