package utils

import toast.ToastHelper as Toasts

/** Shows [text] as a toast through [toast.ToastHelper]. */
fun toast(text: String?) = Toasts.show(text)
