/*
 * Compares a package against server-side app details, shows an update or install dialog, downloads
 * the APK and hands it to the system installer. checkAppUpdate fetches details through the view
 * model and then chooses between updating, installing or opening an app that is already current,
 * while checkUpdate compares given parameters against this app's own version. Both dialogs call
 * downloadApk when confirmed, which reuses a file already at the download path or downloads into
 * the cache directory. installApk then checks on Android 8.0 and above whether this app may
 * request package installs before it starts the install intent.
 */
package app.helper

import alert.MessageDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.norbelia.calculator.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.AGViewModel
import com.hjq.permissions.XXPermissions
import download.DownloadListener
import downloader.Downloader
import permission.PermissionCallback
import popup.LoadingDialog
import storage.StorageHelper
import toast.ToastHelper
import java.io.File

class AppUpdater {
    private val TAG = "AGMarketUtils"
    /**
     * Only starts the remote lookup; the outcome appears later through the view model callbacks.
     */
    fun checkAppUpdate(activity: Activity, packageName: String, viewModel: AGViewModel) {
        fetchUpdateInfo(viewModel, packageName, activity)
    }

    /**
     * Uses the given parameters directly, with no fetch, and compares them with this app's own
     * package.
     */
    fun checkUpdate(activity: Activity, data: AdminParams) {
        showUpdateDialog(data, activity)
    }

    fun downloadApk(activity: Activity, downAppUrl: String) {
        val path: String = activity.cacheDir.path
        val downloadApk = File(getDownloadPath(activity, downAppUrl))

        // A file already present at the path from getDownloadPath is installed at once and nothing
        // is downloaded.
        if (downloadApk.exists()) {
            installApk(activity, downloadApk)
            return
        }

        // New downloads go to the activity's cache directory; the non-cancelable loading dialog
        // appears on start, is updated on progress and is dismissed on both completion and error.
        Downloader.with(activity)
            .savePath(path)
            .build()
            .download(downAppUrl, object : DownloadListener {
                override fun onStart() {
                    LoadingDialog.show(
                        activity,
                        activity.getString(R.string.downloading),
                        false
                    )
                }

                override fun onProgress(progress: Float, total: Long) {
                    // Progress is scaled to a whole percentage, e.g. 0.456 becomes 46.
                    val progressInt = Math.round(progress * 100)
                    LoadingDialog.setProgress(progressInt)
                }

                override fun onComplete(file: File): Boolean {
                    LoadingDialog.dismiss()
                    installApk(activity, file)
                    return false
                }

                // On error the throwable's message is shown as a toast and no install is
                // attempted.
                override fun onError(throwable: Throwable) {
                    LoadingDialog.dismiss()
                    ToastHelper.show(throwable.message)
                }
            })
    }

    private fun showUpdateDialog(
        params: AdminParams,
        activity: Activity,

        ) {
        // A null or empty download URL stops here with a toast, before any version comparison.
        val downAppUrl: String =
            if (params.down_app_url.isNullOrEmpty()) "" else params.down_app_url
        if (downAppUrl.isEmpty()) {
            ToastHelper.show(activity.getString(R.string.download_url_empty))
            return
        }
        val versionName = params.version_name
        val version_code: Int = params.version_code.toInt()
        val currentVersionCode: Int = getVersionCode(activity, activity.packageName)
        val currentVersionName = getVersionName(activity, activity.packageName)
        // The dialog is skipped when the version names match or the installed code is not lower;
        // e.g. installed code 12 against remote 12 gives the already-latest toast, while 11
        // against 12 with different names goes on to the dialog.
        if (versionName == currentVersionName || currentVersionCode >= version_code) {
            ToastHelper.showRes(R.string.already_latest_version)
            return
        }

        // Lists name, description, size, version name with code and update notes on separate
        // lines; the size field is multiplied by 1024 before formatting, so 2048 is passed as
        // 2097152, and confirming starts downloadApk.
        MessageDialog.Builder(activity)
            .confirm(
                activity.getString(R.string.update_dialog_title),
                params.name + "\n"
                        + params.app_desc + "\n"
                        + ComponentDefaults.formatSize(1024 * params.apk_file_size
                    .toLong()) + "\n"
                        + activity.resources.getString(R.string.label_version) + ":" + params.version_name + "(" + params.version_code + ")\n" + activity.resources.getString(
                    R.string.label_update_content
                ) + ":" + params.update_str + "\n" + activity.resources.getString(
                    R.string.update_dialog_hint
                )
            ) { downloadApk(activity, downAppUrl) }
            .show()
    }

    /**
     * Chooses among three outcomes for packageName: an update dialog when it is installed with a
     * different version name, opening the app when the names match, and an install dialog when it
     * is not installed.
     */
    private fun showAppInfoDialog(data: AdminParams, activity: Activity, packageName: String) {
        val downAppUrl: String =
            if (data.down_app_url.isNullOrEmpty()) "" else data.down_app_url
        if (downAppUrl.isEmpty()) {
            ToastHelper.show(activity.getString(R.string.download_url_empty))
            return
        }

        val remoteVersionName = data.version_name
        val isPackageInstalled = isPackageInstalled(activity, packageName)
        if (isPackageInstalled) {
            //已安装版本信息
            val installedVersionName = getVersionName(activity, packageName)

            // Only version names are compared here, not codes, so any difference, even a lower
            // remote version, offers the update.
            if (remoteVersionName != installedVersionName) {
                // 远程包更新
                MessageDialog.Builder(activity)
                    .confirm(
                        activity.getString(R.string.update_dialog_title),
                        activity.resources.getString(R.string.label_app_name) + ":" + data.name + "\n" + activity.resources.getString(
                            R.string.label_app_desc
                        ) + ":" + data.app_desc + "\n" + activity.resources.getString(R.string.label_file_size) + ":" + ComponentDefaults.formatSize(
                            1024 * data.apk_file_size.toLong()
                        ) + "\n" + activity.resources.getString(R.string.label_version) + ":" + data.version_name + "(" + data.version_code + ")\n" + activity.resources.getString(
                            R.string.label_update_content
                        ) + ":" + data.update_str + "\n" + activity.resources.getString(R.string.update_dialog_hint)
                    ) { downloadApk(activity, downAppUrl) }
                    .show()
            } else {
                // Same version name installed: the app is opened instead of showing a dialog.
                AppLauncher.openApp(activity, packageName)
            }

        } else {
            // Not installed: the same details are shown, with the install title and hint instead.
            MessageDialog.Builder(activity)
                .confirm(
                    activity.getString(R.string.install_dialog_title),
                    activity.resources.getString(R.string.label_app_name) + ":" + data.name + "\n" + activity.resources.getString(
                        R.string.label_app_desc
                    ) + ":" + data.app_desc + "\n" + activity.resources.getString(R.string.label_file_size) + ":" + ComponentDefaults.formatSize(
                        1024 * data.apk_file_size.toLong()
                    ) + "\n" + activity.resources.getString(R.string.label_version) + ":" + data.version_name + "(" + data.version_code + ")\n" + activity.resources.getString(
                        R.string.label_update_content
                    ) + ":" + data.update_str + "\n" + activity.resources.getString(R.string.install_dialog_hint)
                ) { downloadApk(activity, downAppUrl) }
                .show()
        }
    }

    /**
     * Builds storagePath/unknown_version/<last URL segment>; e.g. a URL ending in files/app.apk
     * gives storagePath/unknown_version/app.apk, and a URL ending in a slash leaves an empty last
     * segment.
     */
    fun getDownloadPath(context: Context, downAppUrl: String): String {
        val cachePath = "unknown_version"

        val storagePath = StorageHelper.getStoragePath(context)
        val macthes: List<String> = downAppUrl.split("/")
        return storagePath + File.separator + cachePath + File.separator + macthes[macthes.size - 1]
    }

    /**
     * Success shows the app info dialog for the fetched data; failure shows the message as a
     * toast.
     */
    private fun fetchUpdateInfo(viewModel: AGViewModel, packageName: String, activity: Activity) {

        viewModel.fetchAppInfo(packageName, { data ->
            showAppInfoDialog(
                data,
                activity,
                packageName
            )
        }, { message: String ->
            ToastHelper.show(
                message
            )
        })
    }

    /**
     * Returns 0 when the package is not found, so any positive remote code counts as newer in
     * showUpdateDialog.
     */
    fun getVersionCode(context: Context, packageName: String): Int {
        //获取packagemanager的实例
        val packageManager = context.packageManager
        var version = 0
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * Returns an empty string when the package is not found.
     */
    fun getVersionName(context: Context, packageName: String): String {
        //获取packagemanager的实例
        val packageManager = context.packageManager
        var version = ""
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * On Android 8.0 and above the install starts only if this app may request package installs;
     * otherwise a dialog leads to the settings screen, and the install is not retried from here.
     * Earlier versions install directly.
     */
    fun installApk(context: Activity, downloadApk: File, requestCode: Int = 10086) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canRequestPackageInstalls = context.packageManager.canRequestPackageInstalls()
            if (canRequestPackageInstalls) {
                startInstallIntent(context, downloadApk)
            } else {
                // 跳出提示
                MessageDialog.Builder(context).confirm(
                    title = context.getString(R.string.install_permission_title),
                    content = context.getString(R.string.install_permission_message)
                ) {
                    openUnknownSourcesSettings(
                        context,
                        requestCode
                    )
                }.show()
            }
        } else {
            startInstallIntent(context, downloadApk)
        }
    }

    /**
     * Opens the per-app unknown-sources settings screen for this package and, right after,
     * requests the listed permission through XXPermissions with a PermissionCallback.
     */
    private fun openUnknownSourcesSettings(context: Activity, requestCode: Int) {
        // 没有安装权限时，请求安装权限

        val intentAll = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:" + context.packageName)
        )
        // The request code is passed through so the activity can recognise the result when the
        // user returns from settings.
        context.startActivityForResult(intentAll, requestCode)
        XXPermissions.with(context)
            .permission("com.android.permission.GET_INSTALLED_APPS"
            )
            .request(PermissionCallback())
    }

    private fun startInstallIntent(context: Context, file: File) {

        val intent = Intent(Intent.ACTION_VIEW)
        // 由于没有在 Activity 环境下启动 Activity，设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 兼容 Android 7.0 适配：申请临时访问授权参数，这里的 authority 是用于越过 Android 7.0 的 FileUriExposedException 限制
            val authority: String = context.packageName + ".fileprovider"
            // From Android 7.0 the file is shared through a FileProvider content URI under the
            // packageName.fileprovider authority, which needs a matching provider declared for
            // that authority, and the installer gets read access to it.
            val uri = FileProvider.getUriForFile(context, authority, file)
            // 申请临时访问权限参数
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            // Before Android 7.0 a plain file URI is used and the intent starts in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * Scans all installed packages one by one; on Android 11 and above, packages hidden by package
     * visibility rules are missing from this list and so read as not installed.
     */
    fun isPackageInstalled(context: Context, appPackageName: String): Boolean {
        val packageInfos = context.packageManager.getInstalledPackages(0)
        for (i in packageInfos.indices) {
            val pn = packageInfos[i].packageName
            if (appPackageName == pn) {
                return true
            }
        }
        return false
    }
}
