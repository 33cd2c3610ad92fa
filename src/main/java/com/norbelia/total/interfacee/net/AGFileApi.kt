package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.FileDeleteResponse
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The file service (uploads go as multipart to "<uploads>/api/files/upload" with "file" and
 * "path"; files are read at "<others>/api/files/get?path=").
 */
interface AGFileApi {
    /**
     * The Domain-Name header names api_domain_others for this call. path is the remote path the
     * file was stored under.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api_domain_others")
    @POST("/api/files/delete")
    suspend fun deleteFile(@Field("path") remotePath: String): NetDataResponse<FileDeleteResponse>
}
