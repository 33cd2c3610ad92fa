package e.a.n

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** RxJava2's CompositeDisposable under the R8-renamed names FeedBackActivity uses: d = add, e = dispose. */
class a_2 {
    private val disposables = CompositeDisposable()

    fun d(disposable: Disposable): Boolean = disposables.add(disposable)

    fun e() = disposables.dispose()
}
