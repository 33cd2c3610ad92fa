/*
 * Collects a feedback message, an optional contact and up to five photos or videos. Each picked
 * file is uploaded to cloud storage, and the stored keys are submitted through AGFeedBackViewModel
 * together with app and device details. onCreate reads the intent extras first, then builds the
 * views and listeners. Picked media go from galleryLauncher to uploadEntities, which fetches one
 * token and calls uploadEntity for each file; each success appends to the parallel lists _files
 * and _entities and fills the slot named by _currentImageIndex. Deleting asks the view model to
 * remove the remote object and then shifts both lists in removeFileAt, and leaving the screen goes
 * through confirmExit, which deletes uploaded files before running its action.
 */
package com.norbelia.total.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import callback.GalleryResultListener
import com.norbelia.calculator.R
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.databinding.ActivityFeedBackBinding
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.activity.MaterialGalleryActivity
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import dagger.hilt.android.AndroidEntryPoint
import dialog.ConfirmDialogHelper
import java.io.File
import launcher.GalleryLauncher
import media.MediaHelper
import permissions.PermissionInterceptor
import com.lxj.xpopup.XPopup
import toast.ToastHelper
import app.helper.AgreementDialog
import app.helper.AppInfo
import app.helper.AppInfoHelper
import utils.AppLogHelper
import app.helper.DateUtils
import app.helper.DeviceInfo
import utils.ImageSourceDialog
import app.helper.LogUtils
import utils.ToolbarHelper
import app.helper.Validators

/**
 * Hilt entry point; the class extends Hilt_AGFeedBackActivity, the base class Hilt pairs with this
 * annotation.
 */
@AndroidEntryPoint
class AGFeedBackActivity : Hilt_AGFeedBackActivity() {

    private lateinit var binding: ActivityFeedBackBinding

    /**
     * Taken from the intent: when true the required marker is shown, and submit stays disabled
     * until at least one upload has succeeded.
     */
    private var requireImage = false

    private val viewModel: AGFeedBackViewModel by viewModels()

    /**
     * Caps the slots: the gallery is asked for maxImageCount minus the entities already held, e.g.
     * 5 - 2 = 3 more.
     */
    private val maxImageCount = 5
    /**
     * One-based slot that the next successful upload previews into; each success advances it, and
     * confirmDeleteFile, runForEachUploaded and removeFileAt reset it.
     */
    private var _currentImageIndex = 1
    /**
     * Built by initUploadManager from setupListeners inside onCreate, so it exists before any
     * gallery result can start an upload.
     */
    private lateinit var uploadManager: UploadManager

    companion object {
        private const val TAG = "AGFeedBackActivity"

        /**
         * Keys of the intent extras read in readIntentExtras.
         */
        private const val KEY_FEEDBACK_TITLE = "title"
        private const val KEY_FEEDBACK_DESC = "desc"
        private const val KEY_FEEDBACK_CATEGORY = "category"
        private const val KEY_FEEDBACK_REQUIRE_PHOTO = "isRequireImage"
        private const val KEY_FEEDBACK_DEFAULT_CONTENT = "content"
        /**
         * The same bucket name is used both to fetch the upload token and to delete objects, so
         * deletes address the bucket the uploads went to.
         */
        private const val FEEDBACK_BUCKET = "anguo-private"
        /**
         * Category sent with the submission when the intent gives none or an empty one.
         */
        private const val DEFAULT_CATEGORY = "意见反馈"
    }

    /**
     * Filled from the intent in readIntentExtras; _isDefaultTitle is passed on to every exit
     * confirmation dialog.
     */
    private var _title = ""
    private var _content = ""
    private var _desc = ""
    private var _category = ""
    private var _isDefaultTitle = true

    /**
     * Parallel lists: index i of each describes the same uploaded item, shown in slot i + 1. Both
     * grow only on a successful upload and shrink only in removeFileAt.
     */
    private val _entities = ArrayList<ScanEntity>()
    private val _files = ArrayList<FeedbackFilesType>()

    /**
     * One limit shared by the counter, the watcher's truncation, the submit button check and
     * submitFeedback.
     */
    private val maxTextLength = 1000

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires. An empty selection starts no upload.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GalleryResultCallback(
            GalleryResultListener(this) { entities ->

                LogUtils.logInfo(TAG, "onGalleryResources: ${entities.size}")

                if (entities.isNotEmpty()) {
                    uploadEntities(entities)
                }
            },
        ),
    )

    /**
     * Order matters: initViews reads the fields that readIntentExtras sets, and setupListeners
     * creates uploadManager before any upload can begin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()
        initViews()
        setupListeners()
        setupBackHandler()

    }



    /**
     * Each string extra falls back to a default when it is missing or empty, except the prefilled
     * content, which falls back only on null. For example, a title extra of "" gives the resource
     * title, and _isDefaultTitle becomes true.
     */
    private fun readIntentExtras() {
        val defaultTitle = resources.getString(R.string.feedback_title)
        _title = intent.getStringExtra(KEY_FEEDBACK_TITLE).takeUnless { it.isNullOrEmpty() }
            ?: defaultTitle

        _desc = intent.getStringExtra(KEY_FEEDBACK_DESC).takeUnless { it.isNullOrEmpty() }
            ?: resources.getString(R.string.feedback_desc)

        _category = intent.getStringExtra(KEY_FEEDBACK_CATEGORY).takeUnless { it.isNullOrEmpty() }
            ?: DEFAULT_CATEGORY

        // The check compares text, so an extra that equals the default title also counts as the
        // default.
        _isDefaultTitle = _title == defaultTitle

        requireImage = intent.getBooleanExtra(KEY_FEEDBACK_REQUIRE_PHOTO, false)

        _content = intent.getStringExtra(KEY_FEEDBACK_DEFAULT_CONTENT) ?: ""
    }

    /**
     * Runs before setupListeners attaches the text watcher, so the prefilled content is set
     * without passing through the watcher.
     */
    private fun initViews() {

        ToolbarHelper.setup(this, _title, binding.agToolbar)

        val defaultTitle = resources.getString(R.string.feedback_title)
        val isDefaultTitle = _title == defaultTitle
        binding.defaultTips.setVisibility(if (isDefaultTitle) View.VISIBLE else View.GONE)

        if (!TextUtils.isEmpty(_content)) {
            binding.etContent.setText(_content)
        }

        binding.tvDesc.setText(_desc)

        // 设置照片要求
        binding.tvRequired.visibility = if (requireImage) View.VISIBLE else View.GONE

    }

    /**
     * Submit is enabled only when the text has 1 to maxTextLength characters and, if a photo is
     * required, at least one file has uploaded. The length is read from the field, so after the
     * watcher cuts the text to maxTextLength it is the cut length.
     */
    private fun updateSubmitButton() {
        // False only when a photo is required and nothing has uploaded yet.
        val isImageOk = !(requireImage && _files.size <= 0)
        val isTextOk = (binding.etContent.text.length in 1..maxTextLength)
        if (isTextOk && isImageOk) {
            binding.btnSubmit.setEnabled(true)
            binding.btnSubmit.getDelegate().i(
                resources.getColor(
                    R.color.submit_enabled,
                ),
            )

        } else {
            binding.btnSubmit.setEnabled(false)
            binding.btnSubmit.getDelegate().i(
                resources.getColor(
                    R.color.submit_disabled,
                ),
            )
        }

    }


    /**
     * _keysMap holds the last reported percent for each remote key. _uploadKeys records keys in
     * the order their uploads started, and that order numbers the lines of the progress text.
     */
    private val _keysMap = HashMap<String, Int>()
    private val _uploadKeys = ArrayList<String>()


    /**
     * Must run before uploadEntity calls uploadManager.put; here it runs once from setupListeners.
     */
    private fun initUploadManager() {
        val config = Configuration.Builder()
            .connectTimeout(90) // 链接超时
            .useHttps(true) // 是否使用https上传域名
            .useConcurrentResumeUpload(true) // 使用并发上传
            .concurrentTaskCount(3) // 并发上传线程数量为3
            .responseTimeout(90) // 服务器响应超时
            .zone(FixedZone.zone0)
            .build()

        uploadManager = UploadManager(config)
    }


    /**
     * Builds feedback/<package with dots as underscores>/<yyyy/MM/dd/HH_mm_ss>/<index + 1>.<ext>,
     * where ext is the text after the last dot in the whole path, or "unknow" if the path has no
     * dot. For example, package a.b, index 0 and /x/img.jpg give feedback/a_b/<time>/1.jpg.
     * Returns "" when MediaHelper cannot resolve a file.
     */
    private fun buildRemoteKey(entity: ScanEntity, index: Int): String {
        var remotePath = ""
        val file = MediaHelper.getFile(this, entity)
        if (file != null) {
            val filePath = file.absolutePath
            var extension = "unknow"
            val suffix: String
            if (filePath.contains(".")) {
                suffix = filePath
                    .split(".")
                    .let {
                        it[it.size - 1]
                    }
                extension = suffix
            }
            val datetime =
                DateUtils.formatTime(System.currentTimeMillis(), "yyyy/MM/dd/HH_mm_ss")
            remotePath =
                "feedback/${packageName.replace(".", "_")}/$datetime/${index + 1}.$extension"
        }
        return remotePath
    }

    // 开始上传文件
    private fun uploadEntity(token: String, entity: ScanEntity, index: Int) {
        // A file MediaHelper cannot resolve is skipped, with no key recorded and no change to the
        // loading view.
        val file = MediaHelper.getFile(this, entity)
            ?: return

        val remotePath = buildRemoteKey(entity, index)

        // The key is registered at 0% before the put, so it already has its place in _uploadKeys
        // when progress arrives.
        _keysMap[remotePath] = 0
        _uploadKeys.add(remotePath)

        // percent is a fraction, so 0.456 becomes 45 after scaling and truncation.
        val progressHandler = UpProgressHandler { key: String, percent: Double ->

            val progress = (percent * 100).toInt()

            // The handler stores this key's percentage, then rebuilds the text for every known
            // key. Keys still at 0% are left out, and each line is numbered by the key's position
            // in _uploadKeys plus one.
            _keysMap[key] = progress

            val progressMessages = StringBuilder()

            for (k in _uploadKeys) {
                val progress = _keysMap[k] ?: 0
                if (progress != 0) {
                    progressMessages.append(
                        String.format(
                            resources.getString(R.string.upload_progress),
                            (_uploadKeys.indexOf(k) + 1).toString(),
                            "$progress%",
                        ),
                    ).append("\n")
                }
            }

            LogUtils.logInfo(TAG, "progressMessages $progressMessages")
            updateLoadingText(progressMessages.toString())
        }

        //设置进度回调
        val uploadOptions = UploadOptions(null, null, true, progressHandler, null)
        // On success the completion reads "key" from the response JSON, appends to both lists,
        // rechecks submit, previews into the current slot and then advances _currentImageIndex. On
        // failure it only hides the loading view and shows a toast, and the key stays in
        // _uploadKeys.
        uploadManager.put(
            file,
            remotePath,
            token,
            { key, info, response ->
                if (info.isOK()) {
                    // Every completion hides the loading view, so the first upload of a batch to
                    // finish hides it.
                    dismissLoading()
                    val returnKey = response.getString("key")
                    _files.add(FeedbackFilesType(entity.isVideo, returnKey))
                    _entities.add(entity)
                    updateSubmitButton()
                    // The preview comes before the increment, so the file lands in the current
                    // slot: index 2 shows in slot 2, then becomes 3.
                    showPreview(file)
                    _currentImageIndex += 1
                } else {
                    dismissLoading()
                    ToastHelper.showResError(R.string.upload_failed)
                }
                LogUtils.logWarn(TAG, "$key,\r\n $info,\r\n 3res")
            },
            uploadOptions,
        )
    }

    /**
     * Only _keysMap is reset here, while _uploadKeys keeps growing across batches. Every entity
     * in the batch shares one token, and nothing uploads when the token is empty.
     */
    private fun uploadEntities(entities: List<ScanEntity>) {
        // The loading view is hidden when the token is empty, when the fetch fails, or by an
        // upload completion.
        showLoading()
        _keysMap.clear()

        viewModel.fetchToken(
            FEEDBACK_BUCKET,
            onSuccess = { qiniuToken ->
                if (qiniuToken.isEmpty()) {
                    AppLogHelper.logMessage("token 获取失败")
                    dismissLoading()
                    return@fetchToken
                }
                for ((index, entity) in entities.withIndex()) {
                    uploadEntity(qiniuToken, entity, index)
                }
            },
            onError = {
                dismissLoading()
                ToastHelper.showErrorText(it)
            },
        )

    }

    /**
     * An enabled callback catches every back press, so the activity finishes only through
     * confirmExit.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                confirmExit {
                    finish()
                }
            }
        })
    }

    /**
     * With no trimmed text and no files the action runs at once. Otherwise an exit dialog is
     * shown, whose third argument is true only when files exist but the text is empty, and on
     * confirmation runForEachUploaded deletes the uploads before running exec.
     */
    private fun confirmExit(exec: () -> Unit) {
        val text = binding.etContent.text?.trim().toString()

        if (text.isEmpty() && _files.size == 0) {
            exec.invoke()
        } else if (text.isEmpty() && _files.size > 0) {

            ConfirmDialogHelper.showExitConfirm(
                this,
                _isDefaultTitle,
                true,
            ) {
                runForEachUploaded {
                    exec.invoke()
                }
            }
        } else if (text.isNotEmpty() && _files.size == 0) {
            ConfirmDialogHelper.showExitConfirm(this, _isDefaultTitle, false) {
                runForEachUploaded {
                    exec.invoke()
                }
            }
        } else {
            ConfirmDialogHelper.showExitConfirm(this, _isDefaultTitle, false) {
                runForEachUploaded {
                    exec.invoke()
                }
            }
        }

    }

    private fun setupListeners() {

        initUploadManager()

        // Short alias for binding, used inside the anonymous watcher.
        val b = binding

        // 文本监控
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Above the limit the text is cut to its first maxTextLength characters. That
                // setText re-enters this watcher with exactly the limit, which updates the
                // counter, and the cursor moves to the end. Pasting to 1010 characters, for
                // example, keeps 1000 and the toast reports 10.
                val length = sequence.length

                if (length <= maxTextLength) {
                    b.tvCount.setText("${length}/${maxTextLength}")
                } else {
                    val s =
                        b.etContent
                            .text
                            .toString()
                            .substring(0, maxTextLength)
                    b.etContent.setText(s)
                    b.etContent.setSelection(b.etContent.length())
                    ToastHelper.showText(
                        getString(
                            R.string.text_over_limit,
                            length - maxTextLength,
                        ),
                    )
                }

                // Runs on every change, including the nested call caused by truncation.
                updateSubmitButton()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // 按钮点击事件
        b.ivDelete1.setOnClickListener { confirmDeleteFile(1) }
        b.ivDelete2.setOnClickListener { confirmDeleteFile(2) }
        b.ivDelete3.setOnClickListener { confirmDeleteFile(3) }
        b.ivDelete4.setOnClickListener { confirmDeleteFile(4) }
        b.ivDelete5.setOnClickListener { confirmDeleteFile(5) }

        // 图片点击事件
        b.ivAfb1.setOnClickListener { onAddSlotClick(1) }
        b.ivAfb2.setOnClickListener { onAddSlotClick(2) }
        b.ivAfb3.setOnClickListener { onAddSlotClick(3) }
        b.ivAfb4.setOnClickListener { onAddSlotClick(4) }
        b.ivAfb5.setOnClickListener { onAddSlotClick(5) }

        // submitFeedback validates again, trimming the text and checking the contact, which the
        // button state does not check.
        b.btnSubmit.setOnClickListener {
            submitFeedback()
        }

    }

    /**
     * The slot is one-based and maps to _files[index - 1]; a slot with no file returns after
     * setting _currentImageIndex. For example, slot 3 with two files does nothing more.
     */
    private fun confirmDeleteFile(index: Int) {
        _currentImageIndex = index

        val type = _files.getOrNull(index - 1)
            ?: return

        deleteRemoteFile(index, type.qiniuKey, {})
    }

    /**
     * Each file gets its own delete request carrying doSomething. deleteRemoteFile runs it only
     * when _entities is empty after a successful removal, so it runs once the last file is gone.
     * items is the same list object as _files.
     */
    private fun runForEachUploaded(doSomething: () -> Unit) {
        if (_files.size == 0) {
            doSomething.invoke()
            return
        }
        val items = _files
        items.forEachIndexed { index, type ->
            _currentImageIndex = index + 1
            deleteRemoteFile(_currentImageIndex, type.qiniuKey, doSomething)
        }
    }

    /**
     * On success the file's current position is looked up by key rather than taken from index,
     * because earlier removals may have shifted the lists; an unknown key removes nothing. On
     * error onDone is not run.
     */
    private fun deleteRemoteFile(index: Int, item: String, onDone: () -> Unit) {
        showLoadingRes(R.string.deleting)
        viewModel.deleteFile(
            bucket = FEEDBACK_BUCKET,
            objectKey = item,
            onSuccess = {
                _files.indexOfFirst { it.qiniuKey == item }.takeIf { it >= 0 }?.let { removeFileAt(it + 1) }
                dismissLoading()
                if (_entities.size == 0) {
                    onDone.invoke()
                }
            },
            onError = {
                dismissLoading()
                ToastHelper.showText(it)
            },
        )
    }

    /**
     * index is one-based. Items after it move left in both lists and the last entry is dropped:
     * [A,B,C] with index 2 becomes [A,C,C] and then [A,C]. The old last slot is then reset to the
     * add icon, and the remaining previews are rebound.
     */
    private fun removeFileAt(index: Int) {

        // The loop counts entries, so it equals _files.size before the removal.
        var actualFileCount = 0
        // 计算actualFileCount
        for (i in 0 until _files.size) {
            if (_files.getOrNull(i) != null) {
                actualFileCount++
            }
        }

        val removedKey = _files.getOrNull(index - 1)?.qiniuKey

        // 将删除位置之后的所有元素前移
        for (i in 0 until _files.size) {
            if (i >= index - 1 && i != _files.size - 1) {
                _files[i] = _files[i + 1]
                _entities[i] = _entities[i + 1]
            }
        }

        // 移除最后一个元素
        val fileToRemove = actualFileCount - 1
        _files.removeAt(fileToRemove)
        _entities.removeAt(fileToRemove)

        updateSubmitButton()

        // Drops the key from the progress bookkeeping, matched against the key the server
        // returned.
        removedKey?.let {
            _keysMap.remove(it)
            _uploadKeys.remove(it)
        }

        // Resets the slot that held the old last item, here slot actualFileCount, and points
        // _currentImageIndex at it so the next upload fills it. The slot 5 case hides no overlay
        // view.
        when (actualFileCount) {
            1 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(binding.ivAfb1)

                binding.ivDelete1.visibility = View.GONE
                binding.viewAfb1.visibility = View.INVISIBLE
                _currentImageIndex = 1
            }

            2 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(binding.ivAfb2)

                binding.ivDelete2.visibility = View.GONE
                binding.viewAfb2.visibility = View.INVISIBLE
                _currentImageIndex = 2
            }

            3 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(binding.ivAfb3)

                binding.ivDelete3.visibility = View.GONE
                binding.viewAfb3.visibility = View.INVISIBLE
                _currentImageIndex = 3
            }

            4 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(binding.ivAfb4)

                binding.ivDelete4.visibility = View.GONE
                binding.viewAfb4.visibility = View.INVISIBLE
                _currentImageIndex = 4
            }

            5 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(binding.ivAfb5)

                binding.ivDelete5.visibility = View.GONE
                _currentImageIndex = 5
            }
        }

        // Rebinds each remaining slot from its entity's uri, so shifted items show in their new
        // positions.
        for (i in 0 until _entities.size) {
            val entity = _entities.getOrNull(i)
            if (entity != null) {
                Glide.with(this).load(entity.uri).into(getImageViewAt(i))
            }
        }

    }

    /**
     * Text is checked after trimming. A trimmed length over maxTextLength is refused, and so is
     * empty text. Contact is optional, but when given it must pass either the email or the
     * phone check.
     */
    private fun submitFeedback() {
        val text = binding.etContent.text.toString().trim()
        val contact = binding.etContact.text.toString().trim()

        if (text.length > maxTextLength) {
            ToastHelper.showResError(R.string.content_too_long)
            return
        }

        if (text.isEmpty()) {
            ToastHelper.showText(getString(R.string.content_empty))
            return
        }

        // Contact passes if it is a valid email or a valid phone; "abc" fails both and is refused.
        if (contact.isNotEmpty() && !(Validators.isEmailValid(contact)) && !Validators.isPhoneValid(
                contact,
            )
        ) {
            ToastHelper.showText(getString(R.string.contact_invalid))
            return
        }


        // 获取应用信息
        val appName = AppInfo.getAppName(this)
        val deviceModel = DeviceInfo.getDeviceModel(this)
        val osVersion = DeviceInfo.getOsVersion()
        // If the package cannot be found the version is sent as "".
        val appVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName.trim()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        val channel = AppInfoHelper.getChannel(this)

        // 加载中
        showLoading()

        // The _files list itself is sent, holding each upload's key and video flag. The success
        // dialog cannot be closed by back or outside taps and shows no cancel; confirming sets
        // RESULT_OK and finishes. An error shows a toast and keeps the screen.
        viewModel.submit(
            packageName,
            text,
            contact,
            appName,
            deviceModel,
            appVersion,
            osVersion,
            channel,
            _category,
            _files,
            onSuccess = {
                dismissLoading()
                val builder =
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asConfirm(
                            getString(R.string.feedback_success_title), getString(R.string.feedback_success_message), "",
                            getString(R.string.confirm),
                            { setResult(RESULT_OK); finish() },
                            null,
                            true,
                        )
                builder.isHideCancel = true
                builder.show()
            },
            onError = {
                dismissLoading()
                ToastHelper.showText(it)
            },
        )

    }

    /**
     * Asks for the media permission plus CAMERA, and passes the matching description resource on
     * for the gallery screen.
     */
    private fun requestMediaPermission(selectVideo: Boolean) {

        val permission =
            if (selectVideo) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }

        val permissionDesc = if (selectVideo) {
            R.string.permission_video_desc
        } else {
            R.string.permission_image_desc
        }

        XXPermissions.with(this)
            .permission(permission, Manifest.permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request { permissions, allGranted ->
                openGalleryOrRequestPermission(
                    selectVideo,
                    permissionDesc,
                    permission,
                    permissions,
                    allGranted,
                )
            }

    }

    /**
     * A slot that already holds a file, where index is at most _files.size, asks to delete it; any
     * other slot opens the source dialog, whose first choice picks video and second picks images.
     * The new upload goes to _currentImageIndex, not necessarily the tapped slot.
     */
    private fun onAddSlotClick(index: Int) {
        if (_files.size >= index) {
            ConfirmDialogHelper.showDeleteConfirm(this) {
                confirmDeleteFile(index)
            }
            return
        } else {
            ImageSourceDialog.show(
                this,
                {
                    requestMediaPermission(true)
                },
                {
                    requestMediaPermission(false)
                },
            )
        }
    }

    /**
     * When every permission is granted, the gallery opens with the remaining capacity as its
     * limit, and its results return through galleryLauncher. Otherwise a toast is shown and the
     * settings page for the same two permissions opens.
     */
    fun openGalleryOrRequestPermission(
        selectVideo: Boolean,
        permissionDesc: Int,
        permission: String,
        permissions: List<String>,
        allGranted: Boolean,
    ) {
        if (allGranted) {
            GalleryLauncher.open(
                this,
                MediaHelper.buildGalleryConfig(
                    this,
                    selectVideo,
                    maxImageCount - _entities.size,
                ),
                MediaHelper.buildDescConfig(this, permissionDesc),
                MaterialGalleryActivity::class.java,
                galleryLauncher,
            )
        } else {
            ToastHelper.showResInfo(R.string.permission_denied)

            XXPermissions
                .startPermissionActivity(this, permission, Manifest.permission.CAMERA)
        }
    }

    /**
     * Takes a zero-based index; anything outside 0..4 falls back to the first slot.
     */
    private fun getImageViewAt(index: Int): ImageView {
        return when (index) {
            0 -> binding.ivAfb1
            1 -> binding.ivAfb2
            2 -> binding.ivAfb3
            3 -> binding.ivAfb4
            4 -> binding.ivAfb5
            else -> {
                binding.ivAfb1
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.feedback, menu)
        return true
    }

    /**
     * The agreement is shown through confirmExit, so when text or files exist a dialog comes first
     * and uploaded files are deleted before the agreement opens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_agreement) {
            // 处理用户协议点击
            confirmExit {
                AgreementDialog.showAgreement(this)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The slot comes from _currentImageIndex, and values outside 1..5 show nothing. The image,
     * delete icon and overlay are made visible, except that slot 5 has no overlay, and Glide then
     * loads the local file.
     */
    private fun showPreview(file: File) {
        when (_currentImageIndex) {
            1 -> {
                if (binding.ivAfb1.visibility != View.VISIBLE) {
                    binding.ivAfb1.visibility = View.VISIBLE
                }
                if (binding.ivDelete1.visibility != View.VISIBLE) {
                    binding.ivDelete1.visibility = View.VISIBLE
                }
                if (binding.viewAfb1.visibility != View.VISIBLE) {
                    binding.viewAfb1.visibility = View.VISIBLE
                }
                Glide.with(this).load(file).into(binding.ivAfb1)
            }

            2 -> {
                if (binding.ivAfb2.visibility != View.VISIBLE) {
                    binding.ivAfb2.visibility = View.VISIBLE
                }
                if (binding.ivDelete2.visibility != View.VISIBLE) {
                    binding.ivDelete2.visibility = View.VISIBLE
                }
                if (binding.viewAfb2.visibility != View.VISIBLE) {
                    binding.viewAfb2.visibility = View.VISIBLE
                }
                Glide.with(this).load(file).into(binding.ivAfb2)
            }

            3 -> {
                if (binding.ivAfb3.visibility != View.VISIBLE) {
                    binding.ivAfb3.visibility = View.VISIBLE
                }
                if (binding.ivDelete3.visibility != View.VISIBLE) {
                    binding.ivDelete3.visibility = View.VISIBLE
                }
                if (binding.viewAfb3.visibility != View.VISIBLE) {
                    binding.viewAfb3.visibility = View.VISIBLE
                }
                Glide.with(this).load(file).into(binding.ivAfb3)
            }

            4 -> {
                if (binding.ivAfb4.visibility != View.VISIBLE) {
                    binding.ivAfb4.visibility = View.VISIBLE
                }

                if (binding.ivDelete4.visibility != View.VISIBLE) {
                    binding.ivDelete4.visibility = View.VISIBLE
                }

                if (binding.viewAfb4.visibility != View.VISIBLE) {
                    binding.viewAfb4.visibility = View.VISIBLE
                }
                Glide.with(this).load(file).into(binding.ivAfb4)
            }

            5 -> {
                if (binding.ivAfb5.visibility != View.VISIBLE) {
                    binding.ivAfb5.visibility = View.VISIBLE
                }

                if (binding.ivDelete5.visibility != View.VISIBLE) {
                    binding.ivDelete5.visibility = View.VISIBLE
                }
                Glide.with(this).load(file).into(binding.ivAfb5)
            }
        }
    }

}
