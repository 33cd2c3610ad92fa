package interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** The debug interceptor: logs each request's method, URL, answer code and time. */
class ConditionalInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // proceed returns once the headers arrive, so body download time is not counted.
        val response = chain.proceed(request)
        // Integer division truncates: 1_999_999 ns logs as 1 ms.
        Log.d("Net", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
