package xh

/** Another (shortened) name of [toast.ToastHelper]: k = show. */
object q_2 {
    fun k(text: String?) = toast.ToastHelper.show(text)
}
