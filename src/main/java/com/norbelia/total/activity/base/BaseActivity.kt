package com.norbelia.total.activity.base

/** Another name of [AGBaseActivity]. */
open class BaseActivity : AGBaseActivity()
