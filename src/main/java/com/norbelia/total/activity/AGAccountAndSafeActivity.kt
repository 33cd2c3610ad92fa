/*
 * Hosts the account and security screen. The activity creates two view models scoped to itself and
 * hands them, along with itself, to a single composable that draws all the content.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.viewmodel.AGUserViewModel
import com.norbelia.total.viewmodel.AccountAndSafeViewModel
import screen.AccountAndSafeContent

class AGAccountAndSafeActivity : BaseAccountAndSafeActivity() {

    /**
     * Both view models are created lazily on first access and are kept across configuration
     * changes of this activity.
     */
    private val accountAndSafeViewModel: AccountAndSafeViewModel by viewModels()
    private val userViewModel: AGUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AccountAndSafeContent(
                accountAndSafeViewModel = accountAndSafeViewModel,
                userViewModel = userViewModel,
                activity = this
            )
        }
    }
}
