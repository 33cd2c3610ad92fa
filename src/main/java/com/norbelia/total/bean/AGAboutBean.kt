/*
 * Holds one clickable entry: its text, icon resource id, click callback, and an alpha that
 * defaults to 1f.
 */
package com.norbelia.total.bean

data class AGAboutBean(
    val text: String,
    val iconId: Int,
    val onClick: () -> Unit,
    val alpha: Float = 1f,
)
