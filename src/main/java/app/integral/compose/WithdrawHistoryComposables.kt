/*
 * Holds reusable composable slots for the withdraw history screen's top bar: a styled title text
 * and a back-arrow icon.
 */
package app.integral.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norbelia.calculator.R
import theme.AppColors

internal object WithdrawHistoryComposables {
    /**
     * The text is read from string resources at composition time and drawn in the theme's title
     * colour at 24sp semibold.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.withdraw_history_title),
            color = AppColors.titleColor(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * A null contentDescription leaves the icon with no spoken label for accessibility services.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
