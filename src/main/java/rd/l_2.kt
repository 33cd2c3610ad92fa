package rd

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** RxJava's ObservableEmitter under its shortened name. */
typealias n_2<T> = ObservableEmitter<T>

/** RxJava's Observable factory under its shortened name. */
object l_2 {
    fun <T : Any> create(source: ObservableOnSubscribe<T>): Observable<T> = Observable.create(source)
}
