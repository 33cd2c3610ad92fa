/*
 * Hosts the gift-suggestion screen. viewModels() provides the view model, and the Compose content
 * receives this activity so GiftSuggestContent can read its viewModel. Each onResume calls
 * integralRank(), which also runs after the user returns from the screen that the content's button
 * opens.
 */
package com.norbelia.total.activity.goods

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.platform.LocalContext
import com.norbelia.total.viewmodel.AGNetGiftViewModel
import res.Strings
import widget.AGBack

class NewGiftSuggestActivity : Hilt_NewGiftSuggestActivity() {

    val viewModel: AGNetGiftViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // GiftSuggestContent uses this context to start activities and to show its dialog.
            val context = LocalContext.current

            AGBack(
                Strings.newGiftSuggest,
                content = {
                    GiftSuggestContent(activity = this@NewGiftSuggestActivity, context = context)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.integralRank()
    }
}
