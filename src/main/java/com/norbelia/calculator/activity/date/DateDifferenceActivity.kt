/*
 * Shows the date difference screen, taking its composable ready-made from
 * DateDifferenceSingletons.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.DateDifferenceSingletons
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 日期间隔计算 Activity
 */
class DateDifferenceActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No activity argument is involved here; the shared property supplies the whole content.
        setContent(content = DateDifferenceSingletons.screenContent)
    }
}
