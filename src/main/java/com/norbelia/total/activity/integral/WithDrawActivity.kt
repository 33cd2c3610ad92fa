/*
 * Shows a Compose withdrawal screen whose content is picked from two view model values: the bound
 * phone and account check, and the withdrawal method. The values are read each time the screen
 * composes, and onResume asks the view model to refresh them every time the activity comes back to
 * the foreground. Bound rows call bindPhone, bindAccount or changeAccount on the view model,
 * passing the activity along with the method id and phone id. The account edit form is shown or
 * hidden by a flag held only in composition.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norbelia.calculator.R
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithDrawMethod
import com.norbelia.total.viewmodel.AGWithdrawViewModel
import components.InfoRow
import components.MethodItem
import components.RetryItem
import components.WithdrawForm
import components.WithdrawStatus
import dagger.hilt.android.AndroidEntryPoint
import helper.NavigationHelper
import helper.WindowHelper
import icons.WithDrawIcons
import theme.TopBarColor

@AndroidEntryPoint
class WithDrawActivity : Hilt_WithDrawActivity() {

    /**
     * viewModels() ties the view model to this activity, so its state lasts across configuration
     * changes and every composition reads the same instance.
     */
    private val viewModel: AGWithdrawViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun WithDrawScreen() {
        // This is the Material 2 Scaffold, so the background is set with backgroundColor while the
        // top bar uses Material 3 colours.
        androidx.compose.material.Scaffold(
            topBar = {
                TopAppBar(
                    title = WithDrawIcons.title(),
                    navigationIcon = {
                        IconButton(onClick = { finish() }, content = WithDrawIcons.back())
                    },
                    actions = {
                        IconButton(
                            onClick = { NavigationHelper.openHelp(this@WithDrawActivity) },
                            content = WithDrawIcons.help()
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = TopBarColor,
                        titleContentColor = Color.White,
                    )
                )
            },
            backgroundColor = Color.White
        ) { paddingValues ->
            val check: WithDrawCheck? =
                viewModel.withDrawCheck.value
            val withDrawMethod: WithDrawMethod? =
                viewModel.withDrawMethod.value

            // The background is applied before the padding, so the white also fills the area under
            // the scaffold insets and not only the padded content.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(paddingValues)
            ) {
                // Content depends on whether a phone and an account are already bound
                when {
                    // With no check result, only the empty state item is shown.
                    check == null -> {
                        item(content = WithDrawIcons.emptyState())
                    }
                    // A missing phone blocks every later branch, and its retry item starts phone
                    // binding.
                    check.phones == null -> {
                        item {
                            RetryItem {
                                viewModel.bindPhone(this@WithDrawActivity)
                            }
                        }
                    }
                    // If a phone is bound but withDrawMethod is null, neither this branch nor the
                    // next one matches, so the list shows nothing.
                    check.accounts == null && withDrawMethod != null -> {
                        item {
                            InfoRow(
                                label = stringResource(id = R.string.withdraw_phone),
                                value = check.phones.phone,
                                onClick = { viewModel.bindPhone(this@WithDrawActivity) }
                            )
                            MethodItem(withDrawMethod)
                            // The submitted account and name are bound together with the current
                            // method id and phone id.
                            WithdrawForm { account, name ->
                                viewModel.bindAccount(
                                    this@WithDrawActivity,
                                    account,
                                    name,
                                    withDrawMethod.id,
                                    check.phones.id
                                )
                            }
                        }
                    }
                    // Once an account is bound, the screen shows its details, an optional edit
                    // form and the withdrawal status.
                    withDrawMethod != null && check.accounts != null -> {
                        item {
                            // The remember call keeps this flag across recompositions of the item,
                            // but it starts at false again whenever the item leaves the
                            // composition.
                            var form by remember { mutableStateOf(false) }
                            InfoRow(
                                label = stringResource(id = R.string.withdraw_phone),
                                value = check.phones.phone,
                                onClick = { viewModel.bindPhone(this@WithDrawActivity) }
                            )
                            MethodItem(withDrawMethod)
                            // The value spans two lines, account then name in brackets: account
                            // "1234" with name "N" shows "1234" and then "(N)". Tapping the row
                            // toggles the edit form.
                            InfoRow(
                                label = stringResource(id = R.string.withdraw_account),
                                value = check.accounts.account + "\n(" + check.accounts.name + ")",
                                onClick = { form = !form }
                            )
                            if (form) {
                                // The trailing lambda given to changeAccount is the only code that
                                // closes the form apart from tapping the account row again.
                                WithdrawForm { account, name ->
                                    viewModel.changeAccount(
                                        this@WithDrawActivity,
                                        account,
                                        name,
                                        withDrawMethod.id,
                                        check.phones.id
                                    ) { form = false }
                                }
                            }
                            // WithdrawStatus gets the whole view model, not just selected values.
                            WithdrawStatus(viewModel)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is set to edge-to-edge before any content is attached.
        WindowHelper.applyEdgeToEdge(this)
        setContent {
            WithDrawScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first start and after every return to the screen, so the check and
        // method are reloaded after any binding done elsewhere.
        viewModel.refresh(this)
    }
}
