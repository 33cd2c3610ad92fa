/*
 * Runs the weekday calculation when Calculate is pressed, but may send it through the reward-ad
 * gate first. The same ComputeWeekdayAction is either invoked at once or wrapped in
 * RewardGateCallback, which invokes it later.
 */
package ui.date

import androidx.compose.runtime.MutableState
import app.ads.AdAvailability
import app.gate.AdGate
import app.helper.VipCache
import app.reward.AdFreeStatus
import app.reward.AdPolicy
import com.norbelia.calculator.bean.MyDate
import com.norbelia.total.activity.base.AGBaseActivity

internal class CheckAdAccessAction(
    private val activity: AGBaseActivity,
    private val dateState: MutableState<MyDate>,
    private val resultState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val onComplete = ComputeWeekdayAction(activity, dateState, resultState)
        // Runs the calculation directly unless the reward-ad gate has to be shown first
        when {
            // Branches are checked in order and the first true one wins, so VIP users skip the
            // gate whatever the ad state.
            VipCache.isVip() -> onComplete()
            !AdPolicy.isBlocked() && !AdFreeStatus.isAdFree() -> onComplete()
            !AdAvailability.isReady() && AdFreeStatus.isAdFree() -> onComplete()
            else -> AdGate.show(activity, RewardGateCallback(activity, onComplete, 0.3f))
        }
    }
}
