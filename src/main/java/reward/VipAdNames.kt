package reward

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.helper.VipCache
import app.reward.AdManager

// The banner and VIP checks of the points hub under the `reward` package's names.

object AdHelper {
    fun isAdEnabled(): Boolean = AdManager.isAdEnabled()

    fun showAd(activity: FragmentActivity, container: FrameLayout, margin: Int = 0) =
        AdManager.showBanner(activity, container, margin = margin)
}

object VipHelper {
    fun isVip(): Boolean = VipCache.isVip()
}
