/*
 * Shows the shared share-for-VIP content above a card for exchanging points. onCreate sets the
 * Compose content once, and the weighted Box gives the share content whatever height the card
 * leaves. onResume calls the view model's loadAll each time the activity comes back. The card
 * reads the balance and VIP state from that same view model and enables a plan's button only when
 * the balance covers its price. Pressing a button hands the activity and the plan's type to
 * exchangeIntegral.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vip.ui.ShareVipComposables
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.viewmodel.AGExchangeVipModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Share to get VIP ([ShareVipComposables]), and below it exchanging points for VIP
 * ([AGExchangeVipModel]): the balance, the VIP state and one button per plan.
 */
@AndroidEntryPoint
class AGShareGetVipActivity : Hilt_AGShareGetVipActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so the content from
     * onCreate and the call in onResume use one instance.
     */
    private val viewModel: AGExchangeVipModel by viewModels()

    /** Plans the server sells for points: type, name, points. */
    private val plans = listOf(
        Triple(4, "1天", 200L),
        Triple(1, "1个月", 3000L),
        Triple(2, "3个月", 8000L),
        Triple(3, "12个月", 30000L),
        Triple(5, "永久", 50000L),
    )

    override fun getActionBarStyle(): ActionBarAndStatusBar = ActionBarAndStatusBar.JustStatusBar

    /**
     * Declared as a member so it can read viewModel and plans directly; only the content set in
     * onCreate calls it.
     */
    @Composable
    private fun ExchangeCard() {
        // Each button below uses these two reads: the balance sets enabled and the VIP state fills
        // the status line.
        val total = viewModel.integralFraction.value
        val vip = viewModel.vipState.value
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("积分兑换VIP", style = MaterialTheme.typography.titleMedium)
                Text("我的积分：$total")
                // If the VIP state is null, the status label is followed by empty text instead of
                // the word null.
                Text("VIP状态：" + (vip?.vip_msg ?: ""))
                // chunked(3) lays the five plans out in two rows, with the first three in one row
                // and the last two in the next.
                plans.chunked(3).forEach { row ->
                    Row {
                        // With a balance of 3000, the 200 and 3000 buttons are enabled and the
                        // 8000, 30000 and 50000 ones are disabled. A click sends the plan's type
                        // code, not its price.
                        row.forEach { (type, name, points) ->
                            OutlinedButton(
                                onClick = { viewModel.exchangeIntegral(this@AGShareGetVipActivity, type) },
                                enabled = total >= points,
                                modifier = Modifier.padding(end = 8.dp),
                            ) {
                                Text("$name ${points}积分")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(modifier = Modifier.fillMaxSize()) {
                // Because of weight(1f), the Column measures the card first and gives the Box the
                // remaining height, so the card stays whole at the bottom.
                Box(modifier = Modifier.weight(1f)) {
                    ShareVipComposables.contentLambda()
                }
                ExchangeCard()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadAll runs on every resume, including returns from other screens, not only after
        // onCreate.
        viewModel.loadAll(this)
    }
}
