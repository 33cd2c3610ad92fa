package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.repository.AGRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/** The app's own settings on the server (admin params: prices, pay ids, links, version). */
class AGViewModel @Inject constructor(val mRepository: AGRepository) : BaseNetViewModel() {

    /** The params [loadData] loaded; null until then. */
    val appData: MutableState<AdminParams?> = mutableStateOf(null)

    /**
     * The server's data goes unchanged to onSuccess. Nothing is stored here; loadData is the only
     * path that fills appData.
     */
    fun getAdminParams(packageName: String, onSuccess: (AdminParams) -> Unit, onError: (String) -> Unit) {
        launchNetRequest(
            request = { mRepository.getAdminParams(packageName) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    /**
     * Same request as getAdminParams; only the name of the failure callback differs.
     */
    fun fetchAdminParams(packageName: String, onSuccess: (AdminParams) -> Unit, onFailure: (String) -> Unit) =
        getAdminParams(packageName, onSuccess, onFailure)

    /**
     * runCatching covers the case where AppBootstrap has no context yet.
     */
    fun loadData() {
        // The server answers for the app that sends the request when no package is named.
        val pkg = runCatching { app.bootstrap.AppBootstrap.getContext().packageName }.getOrDefault("")
        // A failure is reported with code -1 and leaves appData as it was, which is null if
        // nothing has loaded yet.
        getAdminParams(pkg, { appData.value = it }, { onNetRequestErr(-1, it) })
    }
}
