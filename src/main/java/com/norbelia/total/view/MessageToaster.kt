package com.norbelia.total.view

import android.content.Context

/** Another name of [toast.ToastHelper]. */
object MessageToaster {
    /**
     * text may be null; it goes to the helper as it is.
     */
    fun show(context: Context, text: String?) = toast.ToastHelper.show(context, text)
}
