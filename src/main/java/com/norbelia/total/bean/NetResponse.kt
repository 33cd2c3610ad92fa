package com.norbelia.total.bean

/** The server's answer: code 20000 is success, 40000 a failure whose message is shown. */
open class NetResponse(var code: Int = 0, var message: String = "")

/** An answer that carries one object. */
class NetDataResponse<T> : NetResponse() {
    /**
     * This starts as null even when T is non-null, so read it only after a success code.
     */
    @Suppress("UNCHECKED_CAST")
    var data: T = null as T
}

/** An answer that carries a list. */
class NetDataListResponse<T> : NetResponse() {
    var data: MutableList<T> = mutableListOf()
}
