package com.norbelia.total.activity.base

import android.os.Bundle
import app.bootstrap.NetworkUtils

/**
 * The main screen's base (AGMainMenuToolBarActivity under the name the app uses). On a fresh
 * start it runs the launch prompts: the rating prompt, then [NetworkUtils.showSplashAd] (update
 * check, VIP init, free-VIP offer and the launch ad of the start-up strategy).
 */
open class AGMainActivity : AGMainMenuToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            NetworkUtils.showRatingThenSplashAd(this)
        }
    }
}
