/*
 * Shows the personal-information screen and handles avatar changes picked from the gallery. A
 * gallery result goes through GalleryResultCallback and SimpleGalleryListener to
 * handleScanEntities, which passes a non-empty selection to uploadAvatar. uploadAvatar turns the
 * first entry into a file, builds an upload key and hands both to the file ViewModel. The upload
 * callbacks come back through the companion helpers, which update the loading text, toast a
 * failure, or give the new key to the user ViewModel. Both ViewModels are resolved lazily from
 * this activity's store, and user info is requested again on every resume.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbelia.calculator.R
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.sample.callbacks.SimpleGalleryListener
import com.norbelia.total.image.utils.GalleryUtils
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.UploadKeyUtils
import com.norbelia.total.viewmodel.AGFileViewModel
import com.norbelia.total.viewmodel.AGUserViewModel
import extensions.toast
import java.io.File
import ui.PersonalInfoScreen

class AGPersonalInformationActivity : BasePersonalInformationActivity() {

    companion object {
        /**
         * An empty selection is ignored. Because this is the only caller of uploadAvatar, that
         * method never receives an empty list, and its it[0] stays in range.
         */
        private fun handleScanEntities(
            activity: AGPersonalInformationActivity,
            it: MutableList<ScanEntity>
        ) {
            if (it.isNotEmpty()) {
                activity.uploadAvatar(it)
            }
        }

        /**
         * Replaces the loading text with the uploading label, a colon and the percentage; a
         * progress of 42 shows as "label:42%".
         */
        private fun onUploadProgress(activity: AGPersonalInformationActivity, it: Int) {
            activity.showLoading("${activity.getString(R.string.ag_uploading)}:$it%")
        }

        /**
         * Hides the loading indicator, then toasts the failure label joined to the error text with
         * a colon.
         */
        private fun onUploadFailed(activity: AGPersonalInformationActivity, it: String) {
            activity.dismissLoading()
            "${activity.getString(R.string.ag_upload_icon_failed)}:$it".toast()
        }

        /**
         * The key returned by the upload, not the local file, is what changeAvatar receives.
         */
        private fun onAvatarUploaded(activity: AGPersonalInformationActivity, it: String) {
            activity.dismissLoading()
            LogUtils.log(activity.logTag, "new key $it")
            activity.getUserViewModel().changeAvatar(it)
        }

    }

    private val userViewModelLazy: Lazy<AGUserViewModel> = ViewModelLazy(
        AGUserViewModel::class,
        PersonalInfoStoreProvider(this),
        PersonalInfoFactoryProvider(this),
        PersonalInfoExtrasProvider(null, this)
    )

    fun getUserViewModel(): AGUserViewModel {
        return userViewModelLazy.value
    }

    private val fileViewModelLazy: Lazy<AGFileViewModel> = ViewModelLazy(
        AGFileViewModel::class,
        PersonalInfoFileStoreProvider(this),
        PersonalInfoFileFactoryProvider(this),
        PersonalInfoFileExtrasProvider(null, this)
    )

    fun getFileViewModel(): AGFileViewModel {
        return fileViewModelLazy.value
    }

    private val logTag = "AGPersonalInformationAc"

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. PersonalInfoScreen receives it in order to open the
     * gallery.
     */
    private val galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GalleryResultCallback(SimpleGalleryListener(this) {
                handleScanEntities(this, it)
            })
        )

    /**
     * Only the first selected entity is uploaded, and any others are dropped.
     */
    private fun uploadAvatar(it: MutableList<ScanEntity>) {

        val file: File? = GalleryUtils.getFileFromScanEntity(this, it[0])

        // Returns before any loading indicator is shown, so an unresolvable entity leaves nothing
        // to dismiss.
        if (file == null) {
            return
        }

        // A file without an extension is treated as "jpg": "photo" gives "jpg", while "avatar.png"
        // keeps "png".
        val extension = file.extension.ifEmpty { "jpg" }

        val uploadFileKey = UploadKeyUtils.createKey(
            "image/avatar_user", extension, true
        )

        // This indicator stays up until the success or failure callback dismisses it. Progress
        // callbacks only call showLoading again with new text.
        showLoading(R.string.ag_uploading)

        // The three trailing lambdas handle, in order, the uploaded key, the error message and the
        // progress value, which is converted to Int before display.
        getFileViewModel().uploadFileByBig(
            this,
            this,
            file,
            uploadFileKey,
            {
                onAvatarUploaded(this, it)
            },
            {
                onUploadFailed(this, it)
            }, {
                onUploadProgress(this, it.toInt())
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val agUserViewModel = getUserViewModel()
            PersonalInfoScreen(agUserViewModel, galleryLauncher, this)
        }
    }

    /**
     * Runs on every return to the foreground, including after the gallery closes, so the user info
     * is requested again each time.
     */
    override fun onResume() {
        super.onResume()
        getUserViewModel().getUserInfo()
    }
}

private class PersonalInfoStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class PersonalInfoFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/**
 * Every provider here is built with a null producer, so the default creation extras are used for
 * both ViewModels.
 */
private class PersonalInfoExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

private class PersonalInfoFileStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

private class PersonalInfoFileFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

private class PersonalInfoFileExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
