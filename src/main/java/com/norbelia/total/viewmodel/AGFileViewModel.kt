/*
 * Runs file operations against a server whose address is fetched first. Each operation starts with
 * domainApi.getFileDomain() through launchNetRequest and does its real work only inside that
 * request's success callback. deleteFile registers the returned "others" address with
 * RetrofitUrlManager under "api_domain_others" and then issues a nested repository request.
 * uploadFileByBig builds a multipart POST to the returned "uploads" address and hands it to the
 * upload service, whose observer is tied to the given lifecycle owner. A failure at either stage
 * reaches the caller's onFailed with a message.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import com.norbelia.total.bean.FileDeleteResponse
import com.norbelia.total.bean.FileDomainsBean
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.interfacee.net.AGDomainApi
import com.norbelia.total.repository.AGFileRepository
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import java.io.File

import javax.inject.Inject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

import org.json.JSONObject

class AGFileViewModel @Inject constructor(
    val repository: AGFileRepository,
    private val domainApi: AGDomainApi
) : BaseNetViewModel() {

    private val TAG = "AGFileViewModel"


    /**
     * onSuccess receives the server's delete flag. onFailed receives the message from whichever
     * stage failed: the domain lookup or the delete itself.
     */
    fun deleteFile(
        remotePath: String,
        onSuccess: (Boolean) -> Unit,
        onFailed: (String) -> Unit
    ) {

        launchNetRequest(
            {
                domainApi.getFileDomain()
            },
            { fileDomainsBeanNetDataResponse ->

                RetrofitUrlManager.getInstance()
                    .putDomain(
                        "api_domain_others",
                        fileDomainsBeanNetDataResponse.data.others
                    )

                // Nested so that the domain is registered before repository.deleteFile is called.
                // A failure here does not repeat the domain lookup.
                launchNetRequest(
                    {
                        repository.deleteFile(
                            remotePath
                        )
                    },
                    {
                        val delete = it.data.delete

                        LogUtils.d(
                            TAG,
                            "文件删除状态: $delete"
                        )

                        // A false flag still goes to onSuccess rather than onFailed, so callers
                        // must check the Boolean.
                        onSuccess(delete)
                    },
                    { _, message ->
                        LogUtils.e(
                            TAG,
                            "文件删除失败: $message"
                        )
                        onFailed(message)
                    }
                )

            },
            { _, message ->
                LogUtils.e(
                    TAG,
                    "文件获取域名失败: $message"
                )
                // The domain lookup failed, so no delete request is sent.
                onFailed(message)
            }
        )

    }

    /**
     * onSuccess gets the stored path parsed from the server's JSON reply. onMyProgress gets upload
     * percentages. onFailed can fire from the domain lookup, the upload service, or the reply
     * parsing.
     */
    fun uploadFileByBig(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        localFile: File,
        remotePath: String,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit,
        onMyProgress: (Int) -> Unit
    ) {

        launchNetRequest(
            request = {
                domainApi.getFileDomain()
            },

            onSuccess = { fileDomainsBeanNetDataResponse ->


                val request = MultipartUploadRequest(
                    context, fileDomainsBeanNetDataResponse.data.uploads + "/api/files/upload"
                ).setMethod("POST")
                    .addFileToUpload(
                        localFile.absolutePath,
                        "file"
                    )
                    .addParameter("path", remotePath)

                val observer = object : RequestObserverDelegate {
                    // Completion is left empty here: onSuccess and onError report the result.
                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {

                    }

                    // Left empty, so a completion delivered while the observer is not observing
                    // reaches neither onSuccess nor onFailed.
                    override fun onCompletedWhileNotObserving() {

                    }

                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        exception: Throwable
                    ) {
                        // A null exception message is passed on as an empty string.
                        onFailed(exception.message.orEmpty())
                    }

                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {

                        val progress = uploadInfo.progressPercent

                        // Progress callbacks are delivered on the main thread
                        val handler = Handler(Looper.getMainLooper())
                        // A new main-looper Handler is created for each progress event, so
                        // onMyProgress always runs on the main thread.
                        handler.post {
                            onMyProgress(progress)
                        }

                    }

                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        // A body that is not valid JSON is reported through onFailed.
                        val jsonObject = runCatching { JSONObject(serverResponse.bodyString) }
                            .getOrElse { onFailed(it.message.orEmpty()); return }
                        // A body with no "code" defaults to 0, which falls into the failure branch
                        // below.
                        val code = jsonObject.optInt("code", 0)
                        // For example, the body {"code":20000,"data":{"path":"x/y"}} leads to
                        // onSuccess("x/y"). Any other code leads to onFailed.
                        if (code == 20000) {
                            val data = jsonObject.optJSONObject("data")
                            if (data != null) {
                                // If "path" is missing, onSuccess is still called, with an empty
                                // string.
                                val path = data.optString("path", "")
                                onSuccess(path)
                            } else {
                                // The code matched but "data" is absent or not an object.
                                // optString yields an empty string if "message" is missing.
                                onFailed(jsonObject.optString("message"))
                            }
                        } else {
                            // Any code other than 20000 reports the server's "message" field,
                            // which is an empty string if absent.
                            onFailed(jsonObject.optString("message"))
                        }
                    }
                }

                RequestObserver(context, lifecycleOwner, observer).subscribe(request)

            },
            onError = { _, message ->
                LogUtils.e(
                    TAG,
                    "文件获取域名失败: $message"
                )
                onFailed(message)
            }
        )

    }
}
