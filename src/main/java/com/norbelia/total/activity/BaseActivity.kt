package com.norbelia.total.activity

import com.norbelia.total.activity.base.AGBaseActivity

/** Another name of [AGBaseActivity]. */
open class BaseActivity : AGBaseActivity()

/** Another name of [AGBaseActivity]. */
open class AGActionBarActivity : AGBaseActivity()
