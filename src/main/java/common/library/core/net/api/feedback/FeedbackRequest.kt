package common.library.core.net.api.feedback

import com.norbelia.total.interfacee.net.AGFeedBackApi
import com.norbelia.total.net.module.AGNetModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The legacy feedback request: sends the form to the app's server (the same feedback endpoint as
 * the new form) on an IO thread and answers on the main thread.
 */
class FeedbackRequest {

    fun submit(
        packageName: String,
        content: String,
        email: String,
        appName: String,
        appKey: String,
        appVersion: String,
        appValue: String,
    ): Call<Any> = Call(Observable.fromCallable<Any> {
        // No files are ever sent; "files" is always an empty list.
        val body = hashMapOf<String, Any>(
            "package_name" to packageName, "content" to content, "contact" to email, "app_name" to appName,
            "app_key" to appKey, "version" to appVersion, "app_value" to appValue, "files" to emptyList<Any>(),
        )
        // runBlocking blocks the thread it runs on. subscribeOn(io) in Call keeps it off the main
        // thread.
        val answer = runBlocking { AGNetModule.provideDefaultApiService<AGFeedBackApi>().submitFeedback(body) }
        // Any code other than 20000 becomes an error carrying the server's message, which goes to
        // onError.
        if (answer.code != 20000) throw IllegalStateException(answer.message)
        // Null data is replaced by Unit, because an RxJava 2 Observable cannot emit null and
        // fromCallable would fail.
        answer.data ?: Unit
    })

    /** The request's Observable; subscribe runs it. */
    class Call<T : Any>(val observable: Observable<T>) {
        // Each subscribe runs the request again. Disposing stops delivery to the callbacks.
        fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) })
    }
}
