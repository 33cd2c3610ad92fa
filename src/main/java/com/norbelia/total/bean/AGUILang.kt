/*
 * Describes one language option by ISO code, display text and Locale, with a mutable isSelect flag
 * that starts false.
 */
package com.norbelia.total.bean

import java.util.Locale

data class AGUILang(
    val langIsoCode: String,
    val showLangText: String,
    val locale: Locale,
    var isSelect: Boolean = false,
)
