package com.norbelia.total.interfacee.net

import com.norbelia.total.bean.FileDomainsBean
import com.norbelia.total.bean.NetDataResponse
import retrofit2.http.GET

/** Where files go: the upload and the file-service domains. */
interface AGDomainApi {
    /**
     * Takes no parameters; both domains come in one bean.
     */
    @GET("/api/v1/open/file/domain")
    suspend fun getFileDomain(): NetDataResponse<FileDomainsBean>
}
