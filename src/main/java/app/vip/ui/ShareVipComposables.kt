/*
 * Builds a Compose screen for sharing the app and exchanging for VIP, with each piece held as a
 * composable lambda in one object. contentLambda is the entry point. It wraps a LazyColumn in
 * AppTopBarScaffold and lays out four items in order: intro text, a share card, a price and
 * exchange card, and a footer. The share card fills a message template with the app name and
 * device model, shows it, and hands it to ShareLauncher. Prices come from AdminCache when present,
 * with fixed fallbacks otherwise, and the exchange button opens AgreementDialog.
 */
package app.vip.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helper.AdminCache
import app.helper.AgreementDialog
import app.helper.AppInfo
import app.helper.ShareLauncher
import app.helper.ShareMessageFormatter
import com.norbelia.calculator.R
import widget.AppTopBarScaffold
import widget.VerticalSpacer
import device.DeviceInfoProvider

object ShareVipComposables {
    /**
     * The receiver is LazyItemScope, so this lambda can only be invoked inside an item block of a
     * lazy list, as contentLambda does.
     */
    val headerLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.share_vip_intro),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * The RowScope receiver matches the content slot of Material3 Button, which lets this lambda
     * and exchangeLabelLambda be called directly as button labels.
     */
    val shareLabelLambda: @Composable RowScope.() -> Unit = { Text(stringResource(id = R.string.share_vip_share)) }

    val exchangeLabelLambda: @Composable RowScope.() -> Unit = { Text(stringResource(id = R.string.share_vip_exchange)) }

    val priceLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.share_vip_footer),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * The context is read once at the top of this composition. It is then captured by the click
     * handlers below and passed to the helper objects.
     */
    val contentLambda: @Composable () -> Unit = {
        val context = LocalContext.current
        AppTopBarScaffold(titleRes = R.string.share_vip_title) {
            LazyColumn(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(), content = {
                item {
                    headerLambda()
                }

                item {
                    val appName = AppInfo.getAppName(context)
                    val deviceModel = DeviceInfoProvider.getDeviceModel()
                    // With no keys, remember formats the message once, when this item enters
                    // composition, and keeps it across recompositions. If the lazy item is
                    // disposed after scrolling away, the message is rebuilt. The template is
                    // filled with appName and then deviceModel; String.format throws if the
                    // template asks for more than these two arguments.
                    var shareMessage by remember {
                        mutableStateOf(
                            String.format(
                                ShareMessageFormatter.getTemplate(context, "app_share_message_"), appName, deviceModel
                            )
                        )
                    }
                    // A tap formats the template again and writes the result to the state, so the
                    // Text below recomposes. The share button always sends whatever message the
                    // state holds at that moment.
                    Card(modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // 更新分享消息
                            shareMessage = String.format(
                                ShareMessageFormatter.getTemplate(context, "app_share_message_"), appName, deviceModel
                            )
                        }) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(text = shareMessage, style = MaterialTheme.typography.bodySmall)
                            VerticalSpacer(5.dp)
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The weighted spacer takes up all leftover width, so the button
                                // sits at the row's end even though the arrangement is Start.
                                Spacer(modifier = Modifier.weight(1f))
                                Button(onClick = {
                                    ShareLauncher.share(context, shareMessage)
                                }) {
                                    shareLabelLambda()
                                }
                            }
                        }
                    }
                }

                item{
                    val adminParams = AdminCache.getAdminParams()
                    // Each price falls back on its own. Null admin params, or a single null field,
                    // yields that field's default. For example, a missing month_price_3 gives 12.0
                    // while the other prices still come from the cache.
                    val month1 = adminParams?.month_price_1 ?: 5.0
                    val month3 = adminParams?.month_price_3 ?: 12.0
                    val month12 = adminParams?.month_price_12 ?: 36.0
                    val permanent = adminParams?.permanent_price ?: 49.0


                    Spacer(modifier = Modifier.height(16.dp))

                    // toInt truncates toward zero, so a cached 12.9 is shown as 12. The format
                    // string receives four Ints in this order: one month, three months, twelve
                    // months, then permanent.
                    Text(
                        text = String.format(
                            stringResource(id = R.string.share_vip_price_format),
                            month1.toInt(), month3.toInt(), month12.toInt(), permanent.toInt()
                        ),
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // 兑换按钮
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(
                                text = stringResource(id = R.string.share_vip_exchange_desc),
                                style = MaterialTheme.typography.bodySmall
                            )

                            VerticalSpacer(5.dp)
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Spacer(modifier = Modifier.weight(1f))
                                // onClick is not a composable context, so stringResource cannot be
                                // called here. The dialog strings are read through
                                // context.getString instead.
                                Button(onClick = {

                                    AgreementDialog.show(
                                        context,
                                        context.getString(R.string.share_vip_title),
                                        context.getString(R.string.share_vip_title),
                                        context.getString(R.string.share_vip_exchange_desc),
                                        "集赞兑换VIP",
                                        true
                                    )
                                }) {
                                    exchangeLabelLambda()
                                }
                            }
                        }
                    }
                }
                item {
                    // The footer is the last list item and starts with its own 16dp spacer, which
                    // separates it from the exchange card above.
                    priceLambda()
                }
            })
        }
    }
}
