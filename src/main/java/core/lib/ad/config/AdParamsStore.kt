package core.lib.ad.config

import app.helper.AdminCache
import com.norbelia.total.bean.AnguoAdParams
import common.library.core.ads.AdConfig

/** The legacy library's ad parameters, read from the cached admin params of the app. */
class AdParamsStore {
    companion object {
        /** The kept params (the help link); null until the server's admin params were cached. */
        fun getParams(): AnguoAdParams? = AdminCache.getAdminParams()?.let { AnguoAdParams(help_url = it.help_url) }

        /** Ads show only where the app may show them at all and the params allow it. */
        fun isShowAd(): Boolean = AdConfig.canShowAd() && (getParams()?.show_ad ?: 0) == 1
    }
}
