/*
 * Hosts the language screen in Compose, handing it an activity-scoped AGLanguageViewModel and the
 * activity itself; all other behaviour comes from BaseLanguageComposeActivity.
 */
package com.norbelia.total.activity

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.norbelia.total.viewmodel.AGLanguageViewModel

import screens.LanguageScreen

class AGLanguageComposeActivity : BaseLanguageComposeActivity() {

    val viewModel: AGLanguageViewModel by viewModels()

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LanguageScreen(viewModel, this)
        }
    }
}
