package com.norbelia.total.activity.order

import com.norbelia.total.activity.base.AGBaseActivity

/** Another name of [AGBaseActivity]. */
open class AGActivity : AGBaseActivity()
