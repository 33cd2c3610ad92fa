/*
 * Builds the phone-change screen in Compose, backed by two lazily created ViewModels: one for user
 * data and one for the phone change itself. Each ViewModelLazy gets its store, factory and
 * creation extras from the small provider classes at the end of the file, and all of them read
 * from this activity. Nothing is created until onCreate's content block first reads the
 * ViewModels. After that, the same instances come back on every recomposition. The screen also
 * receives a callback that finishes the activity.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbelia.total.viewmodel.AGModifyPhoneViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import ui.ModifyPhoneScreen

class AGModifyPhoneActivity : BaseModifyPhoneActivity() {

    /**
     * These helpers only forward to the private getters and add no logic of their own.
     */
    companion object {
        private fun userViewModelOf(activity: AGModifyPhoneActivity): AGUserViewModel {
            return activity.getUserViewModel()
        }

        private fun phoneViewModelOf(activity: AGModifyPhoneActivity): AGModifyPhoneViewModel {
            return activity.getPhoneViewModel()
        }

    }

    /**
     * Both ViewModels live in the same activity store but under different classes. They therefore
     * resolve to separate instances, and both outlast configuration changes for as long as the
     * store does.
     */
    private val userViewModelLazy: Lazy<AGUserViewModel> = ViewModelLazy(
        AGUserViewModel::class,
        ModifyPhoneUserStoreProvider(this),
        ModifyPhoneUserFactoryProvider(this),
        ModifyPhoneUserExtrasProvider(null, this)
    )

    private val phoneViewModelLazy: Lazy<AGModifyPhoneViewModel> = ViewModelLazy(
        AGModifyPhoneViewModel::class,
        ModifyPhoneStoreProvider(this),
        ModifyPhoneFactoryProvider(this),
        ModifyPhoneExtrasProvider(null, this)
    )

    private fun getUserViewModel(): AGUserViewModel {
        return userViewModelLazy.value
    }

    private fun getPhoneViewModel(): AGModifyPhoneViewModel {
        return phoneViewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content lambda can run again on recomposition. Reading the lazies there is cheap
        // because the first read caches each instance.
        setContent {
            val agModifyPhoneViewModel = phoneViewModelOf(this)
            val agUserViewModel = userViewModelOf(this)
            ModifyPhoneScreen(agModifyPhoneViewModel, agUserViewModel) { finish() }
        }
    }
}

/**
 * Hands ViewModelLazy the activity's own store, so the ViewModel's lifetime follows that store.
 */
private class ModifyPhoneUserStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class ModifyPhoneUserFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/**
 * extrasProducer is passed as null where this is built, so invoke falls back to the activity's
 * default creation extras.
 */
private class ModifyPhoneUserExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

private class ModifyPhoneStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class ModifyPhoneFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/**
 * Built with a null producer as well, so the phone ViewModel is created with the default creation
 * extras.
 */
private class ModifyPhoneExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
