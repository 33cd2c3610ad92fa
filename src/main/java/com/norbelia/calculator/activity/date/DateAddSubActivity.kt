/*
 * Shows the date add/subtract screen, whose composable comes ready-made from DateAddSubSingletons.
 */
package com.norbelia.calculator.activity.date

import android.os.Bundle
import androidx.activity.compose.setContent
import ui.date.DateAddSubSingletons
import com.norbelia.total.activity.base.AGBaseActivity

/**
 * 日期加减计算 Activity
 */
class DateAddSubActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is read from a property, so this activity passes no reference to itself.
        setContent(content = DateAddSubSingletons.screenContent)
    }
}
