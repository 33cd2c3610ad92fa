package app.bootstrap

import android.app.Application

import androidx.multidex.MultiDex

import java.util.concurrent.TimeUnit

import helper.ComponentDefaults

import network.HttpClientHolder

import me.a_2

import rd.l_2
import rd.n_2

import tf.a0_2

object AppBootstrap {

    lateinit var mContext: Application
    var isDebug = false

    /** The application; the same field as [mContext]. */
    var application: Application
        get() = mContext
        set(value) { mContext = value }

    fun getContext(): Application = mContext

    /**
     * The emitter is never signalled, so the stream neither emits nor completes.
     */
    fun initDependencies(context: Application, emitter: n_2<Any>) {
        ComponentDefaults.initialize(context)
    }

    fun initHttpClient() {
        // Shared HTTP client with two 20-second timeouts
        HttpClientHolder.setClient(
            a0_2.a_2()
                .d(20000L, TimeUnit.MILLISECONDS)
                .U(20000L, TimeUnit.MILLISECONDS)
                .c()
        )
    }

    fun init(context: Application) {
        // Runs first, since classes in secondary dex files cannot load until MultiDex is
        // installed.
        MultiDex.install(context)
        initHttpClient()
        scheduleInit(context)
    }

    fun scheduleInit(application: Application) {
        // The subscription is discarded, so this setup cannot be cancelled once started.
        l_2.create<Any> { emitter ->
            initDependencies(application, emitter)
        }
            .subscribeOn(a_2.b())
            .subscribe()
    }
}
