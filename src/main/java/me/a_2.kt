package me

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava2's Schedulers under the R8-renamed names AppBootstrap uses: b() = Schedulers.io(). */
object a_2 {
    @JvmStatic
    fun b(): Scheduler = Schedulers.io()
}
