package reward

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.helper.VipCache
import app.reward.AdManager
import app.reward.AdPolicy
import app.reward.PangolinAdManager

// The banner and VIP checks of the points hub under the `reward` package's names.

object AdHelper {
    /** The banner's gates that don't depend on the user: configured, started and not shielded. */
    fun isAdEnabled(): Boolean = AdManager.isAdEnabled() && PangolinAdManager.isInitialized && !AdPolicy.isShielded

    /**
     * This function checks no gate itself; margin, 0 by default, is passed to showBanner by name.
     */
    fun showAd(activity: FragmentActivity, container: FrameLayout, margin: Int = 0) =
        AdManager.showBanner(activity, container, margin = margin)
}

object VipHelper {
    /**
     * The VIP state as VipCache holds it.
     */
    fun isVip(): Boolean = VipCache.isVip()
}
