package com.norbelia.total.activity.base

/** Another name of [AGBaseActivity]. */
open class BaseActivity : AGBaseActivity()

/** Another name of [AGBaseActivity] (AGSplashActivity's base). */
open class b_2 : AGBaseActivity()
