package rd

/** RxJava2's Observable under the R8-renamed name AppBootstrap uses. */
typealias l_2<T> = io.reactivex.Observable<T>
