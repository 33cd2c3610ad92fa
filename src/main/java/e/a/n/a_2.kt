package e.a.n

/** RxJava2's CompositeDisposable under the R8-renamed name FeedBackActivity uses. */
typealias a_2 = io.reactivex.disposables.CompositeDisposable
