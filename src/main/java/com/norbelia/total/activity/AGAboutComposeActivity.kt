/*
 * Shows an about screen under a top bar with a back button that finishes the activity. It starts
 * loading app data, shows a loading indicator while that data is null, and then shows admin info
 * together with the user view model. EventBus login and sign-out events refresh the user info.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.calculator.R
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.SignOut
import com.norbelia.total.utils.NavigationUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AGViewModel
import loading.LoadingIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.AdminInfo
import topbar.AGBack

class AGAboutComposeActivity : BaseAboutComposeActivity() {

    private val appViewModel: AGViewModel by viewModels()
    private val userViewModel: AGUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the content is set, so the first composition may already find
        // data. Until the data arrives, the null branch below is shown.
        appViewModel.loadData()

        setContent {
            AGBack(
                R.string.about,
                topBar = {
                    AGBackButton {
                        NavigationUtils.finishActivity(this@AGAboutComposeActivity)
                    }
                }
            ) {
                // A null value means the data is not loaded yet. Any non-null value goes to
                // AdminInfo unchanged.
                val adminParams = appViewModel.appData.value
                if (adminParams == null) {
                    LoadingIndicator()
                } else {
                    AdminInfo(adminParams, userViewModel)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: AGV2UserInfo) {
        userViewModel.refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOut(event: SignOut) {
        // Only SignOut events whose type equals "sign_out" refresh the user info. Events with any
        // other type are ignored.
        if (event.type == "sign_out") {
            userViewModel.refreshUserInfo()
        }
    }
}
