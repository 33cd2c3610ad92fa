/*
 * Hosts the email-change screen in Compose with activity-scoped email and user view models; the
 * screen's back action just finishes the activity, leaving everything else to
 * BaseModifyEmailActivity.
 */
package com.norbelia.total.activity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.norbelia.total.viewmodel.AGModifyEmailViewModel
import com.norbelia.total.viewmodel.AGUserViewModel

import screens.ModifyEmailScreen

class AGModifyEmailActivity : BaseModifyEmailActivity() {

    private val emailViewModel: AGModifyEmailViewModel by viewModels()
    private val userViewModel: AGUserViewModel by viewModels()

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ModifyEmailScreen(
                viewModel = emailViewModel,
                userViewModel = userViewModel,
                onBack = {
                    finish()
                }
            )
        }
    }
}
