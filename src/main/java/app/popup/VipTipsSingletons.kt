/*
 * Defines reusable Compose content for three popup buttons. Each field is a lambda with a RowScope
 * receiver that renders one string resource as Text, so it can be passed straight into a
 * Button-style content slot.
 */
package app.popup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.calculator.R

object VipTipsSingletons {
    /**
     * This and the next lambda use the same 12 by 6 dp padding and 18 sp text, so both primary
     * buttons come out the same size.
     */
    val openVipButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vip_tips_upper_button),
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
            fontSize = 18.sp
        )
    }
    val watchVideoButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.vip_tips_lower_button),
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
            fontSize = 18.sp
        )
    }
    /**
     * This one has no padding and a smaller 14 sp font, so it looks lighter than the two buttons
     * above.
     */
    val declineButtonContent: @Composable RowScope.() -> Unit = {
                                    Text(
                                        text = stringResource(R.string.vip_tips_text_button),
                                        fontSize = 14.sp)
    }
}
