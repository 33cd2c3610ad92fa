/*
 * Builds the body of the gift-suggestion screen. It shows a hint, then compares the view model's
 * limitFraction with totalIntegral.value on each recomposition. Below the limit, it shows the
 * current and required totals and a button that opens IntegralActivity. Otherwise, it shows a
 * button that opens a dialog through NavigationUtils.showDialog.
 */
package com.norbelia.total.activity.goods

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.utils.NavigationUtils
import res.Strings
import unnamed.ActionButton
import widget.MessageText
import widget.ResText

/**
 * The intent carries no extra flags, so the context passed in must be able to start an activity
 * itself, as an Activity context can.
 */
private fun startIntegralActivity(context: Context) {
    val intent = Intent(context, IntegralActivity::class.java)
    context.startActivity(intent)
}

private fun showSuggestDialog(context: Context) {
    val title = context.getString(Strings.newGiftSuggest)
    val cancelTitle = context.getString(com.norbelia.calculator.R.string.base_cancel)
    val positiveTitle = context.getString(Strings.suggestDialogText)
    // The edit field is turned off with showEdit = false, so the dialog shows only text and its
    // two buttons.
    NavigationUtils.showDialog(
        context,
        title = title,
        content = positiveTitle,
        cancelTitle = cancelTitle,
        positiveTitle = "新增礼品建议",
        showEdit = false,
    )
}

@Composable
internal fun GiftSuggestContent(activity: NewGiftSuggestActivity, context: Context) {
    ResText(
        Strings.giftSuggestHint,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )

    val viewModel = activity.viewModel
    // Not enough points yet: show the current total against the required limit
    if (viewModel.limitFraction > viewModel.totalIntegral.value) {
        // The format string gets the current total first and the limit second, both through
        // toString(). For example, a total of 40 and a limit of 100 fill in "40" and "100".
        MessageText(
            String.format(
                stringResource(id = Strings.integralLimitFormat),
                viewModel.totalIntegral.value.toString(),
                viewModel.limitFraction.toString()
            ),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        ActionButton(Strings.goToIntegral, { startIntegralActivity(context) })
    } else {
        // This branch is taken when the total equals or exceeds the limit, for example a total of
        // 100 with a limit of 100.
        ActionButton(Strings.newGiftSuggest, { showSuggestDialog(context) })
    }
}
