package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.FeedbackDto
import com.norbelia.total.bean.FileDeleteResponse
import com.norbelia.total.bean.NetDataListResponse
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Feedback of the user (or device). */
interface AGFeedBackApi {
    /** Body: content, contact, package_name, version, device, files: [{isVideo, qiniuKey}]. */
    @POST("/api/v2/feedback/submit")
    suspend fun submitFeedback(@Body body: Map<String, @JvmSuppressWildcards Any>): NetDataResponse<FeedbackDto>

    /**
     * An upload token for bucket, Qiniu's shape (accessKey:sign:base64url(policy)); its policy's
     * "upHost" is where the upload manager posts the files (form fields token, key, file).
     */
    @GET("/api/v2/feedback/upload/token")
    suspend fun fetchToken(@Query("bucket") bucket: String): NetDataResponse<String>

    /**
     * One page of the caller's feedback, page by number.
     */
    @GET("/api/v2/feedback/list")
    suspend fun getFeedbackList(@Query("page") page: Int): NetDataListResponse<FeedbackDto>

    /** Deletes an uploaded file (key) of bucket, e.g. when the form is left without sending. */
    @FormUrlEncoded
    @POST("/api/v2/feedback/upload/delete")
    suspend fun deleteFile(@Field("bucket") bucket: String, @Field("key") key: String): NetDataResponse<FileDeleteResponse>

    /**
     * Removes one feedback by its id; the reply carries no data.
     */
    @FormUrlEncoded
    @POST("/api/v2/feedback/delete")
    suspend fun deleteFeedback(@Field("id") id: Long): NetResponse
}
