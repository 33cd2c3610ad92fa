package com.norbelia.total.ads.splash

/** The splash-ad screen under the name the ad manager uses. */
typealias SplashPangolinActivity = com.norbelia.total.activity.SplashAdActivity
