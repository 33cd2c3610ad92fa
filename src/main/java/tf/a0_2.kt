package tf

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** OkHttpClient.Builder under its shortened names: d = connectTimeout, U = readTimeout, c = build. */
object a0_2 {
    class a_2 {
        private val builder = OkHttpClient.Builder()
        fun d(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }
        fun U(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }
        fun c(): OkHttpClient = builder.build()
    }
}
