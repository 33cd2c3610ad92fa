package com.norbelia.total.activity.goods

import com.norbelia.total.activity.base.AGBaseActivity

/** Another name of [AGBaseActivity]. */
open class ComposeBaseActivity : AGBaseActivity()
