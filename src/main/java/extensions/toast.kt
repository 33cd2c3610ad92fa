package extensions

import toast.ToastHelper as Toasts

/** Shows this text as a toast through [toast.ToastHelper]. */
fun String.toast() = Toasts.show(this)
