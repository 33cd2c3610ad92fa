package tf

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * OkHttp's OkHttpClient.Builder under the R8-renamed names AppBootstrap uses:
 * a0_2.a_2() = OkHttpClient.Builder(), d = connectTimeout, U = readTimeout, c = build.
 */
class a0_2 {
    class a_2 {
        private val builder = OkHttpClient.Builder()

        fun d(timeout: Long, unit: TimeUnit): a_2 = apply { builder.connectTimeout(timeout, unit) }

        fun U(timeout: Long, unit: TimeUnit): a_2 = apply { builder.readTimeout(timeout, unit) }

        fun c(): OkHttpClient = builder.build()
    }
}
