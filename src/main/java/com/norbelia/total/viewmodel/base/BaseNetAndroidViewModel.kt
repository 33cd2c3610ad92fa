/*
 * Base AndroidViewModel that keeps the Application, exposes a read-only message LiveData over a
 * private mutable one, and holds a shared string-keyed map.
 */
package com.norbelia.total.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class BaseNetAndroidViewModel(
    app: Application,
) : AndroidViewModel(app) {
    val app: Application = app
    val tag = "BaseNetViewModel"

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    val dataMap = HashMap<String, Any>()

}
