/*
 * Starts app-wide services: init installs MultiDex, installs a shared OkHttp client in
 * HttpClientHolder, then runs ComponentDefaults setup on an RxJava IO thread.
 */
package app.bootstrap

import android.app.Application

import androidx.multidex.MultiDex

import java.util.concurrent.TimeUnit

import helper.ComponentDefaults

import network.HttpClientHolder

import io.reactivex.schedulers.Schedulers

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import okhttp3.OkHttpClient

object AppBootstrap {

    /**
     * Must be assigned before getContext or application is read; lateinit throws
     * UninitializedPropertyAccessException otherwise, and init does not assign it.
     */
    lateinit var mContext: Application
    var isDebug = false

    /** The application; the same field as [mContext]. */
    var application: Application
        get() = mContext
        set(value) { mContext = value }

    fun getContext(): Application = mContext

    fun initDependencies(context: Application, emitter: ObservableEmitter<Any>) {
        ComponentDefaults.initialize(context)
    }

    fun initHttpClient() {
        // Shared HTTP client with two 20-second timeouts
        HttpClientHolder.setClient(
            OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build()
        )
    }

    /**
     * MultiDex goes first so classes in secondary dex files can load before the client and Rx code
     * run.
     */
    fun init(context: Application) {
        MultiDex.install(context)
        initHttpClient()
        scheduleInit(context)
    }

    /**
     * Returns at once, since the work runs later on an IO thread, so ComponentDefaults may not be
     * ready when init returns.
     */
    fun scheduleInit(application: Application) {
        Observable.create<Any> { emitter ->
            initDependencies(application, emitter)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
