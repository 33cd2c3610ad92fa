/*
 * Hosts the Compose password-change screen and supplies it with one ViewModel, resolved lazily
 * from this activity's ViewModel store through the provider classes below. The ViewModel is
 * created the first time onCreate's content block reads it. Later recompositions get the same
 * instance, and the store keeps it across configuration changes. The screen also receives the
 * activity itself.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbelia.total.viewmodel.AGChangePasswordViewModel
import ui.ChangePasswordScreen

class ChangePasswordActivity : BaseChangePasswordActivity() {

    companion object {
        private fun changePasswordViewModelOf(activity: ChangePasswordActivity): AGChangePasswordViewModel {
            return activity.getChangePasswordViewModel()
        }
    }

    /**
     * Store, factory and extras all come from this activity. The extras producer is null, so the
     * default creation extras apply.
     */
    private val changePasswordViewModelLazy: Lazy<AGChangePasswordViewModel> = ViewModelLazy(
        AGChangePasswordViewModel::class,
        ChangePasswordStoreProvider(this),
        ChangePasswordFactoryProvider(this),
        ChangePasswordExtrasProvider(null, this)
    )

    private fun getChangePasswordViewModel(): AGChangePasswordViewModel {
        return changePasswordViewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy inside the content block defers creation until after super.onCreate,
        // and repeated recompositions reuse the cached instance.
        setContent {
            val agChangePasswordViewModel = changePasswordViewModelOf(this)
            ChangePasswordScreen(agChangePasswordViewModel, this)
        }
    }

}

private class ChangePasswordStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class ChangePasswordFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/**
 * Constructed only with a null producer, so invoke returns the activity's default creation extras.
 */
private class ChangePasswordExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
