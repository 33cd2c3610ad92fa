package rd

/** RxJava2's ObservableEmitter under the R8-renamed name AppBootstrap uses. */
typealias n_2<T> = io.reactivex.ObservableEmitter<T>
