package network

import okhttp3.OkHttpClient

/** The process-wide OkHttp client set up at start (AppBootstrap.initHttpClient). */
object HttpClientHolder {
    @Volatile
    var client: OkHttpClient = OkHttpClient()
        private set

    fun setClient(client: OkHttpClient) {
        this.client = client
    }
}
