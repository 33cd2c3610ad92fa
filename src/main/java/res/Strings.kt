package res

/**
 * String ids the gift-suggestion screens name through `res.Strings`; they are the app's string
 * resources (res/values/res_strings.xml).
 */
object Strings {
    /**
     * Set once, when the object is first used, from the generated R.string ids.
     */
    val newGiftSuggest: Int = R.string.newGiftSuggest
    val suggestDialogText: Int = R.string.suggestDialogText
    val giftSuggestHint: Int = R.string.giftSuggestHint
    val integralLimitFormat: Int = R.string.integralLimitFormat
    val goToIntegral: Int = R.string.goToIntegral
}
