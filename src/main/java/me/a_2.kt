package me

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's Schedulers under its shortened name: b = io. */
object a_2 {
    fun b(): Scheduler = Schedulers.io()
}
