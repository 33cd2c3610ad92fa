/*
 * Shows a splash screen that sets the title view to the app's name and grows and fades in the logo
 * from half to full scale and opacity over five seconds.
 */
package com.norbelia.total.activity.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.norbelia.calculator.R.id as ids
import com.norbelia.calculator.R.layout as layouts
import app.helper.AppInfo

class AGSplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layouts.j)

        val tvTitle: TextView = findViewById(ids.b0)
        val ivLogo: ImageView = findViewById(ids.l)
        tvTitle.text = AppInfo.getAppName(this)
        val set = AnimatorSet();
        val scaleX = ObjectAnimator.ofFloat(ivLogo, "scaleX", 0.5f, 1f)
        val alpha = ObjectAnimator.ofFloat(ivLogo, "alpha", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(ivLogo, "scaleY", 0.5f, 1f)
        // The set's duration applies to all three animators; with the decelerating curve, halfway
        // through (2.5 s) progress is 1-(0.5)², so 0.75, giving scale and alpha 0.875.
        set.duration = 5000
        set.interpolator = DecelerateInterpolator()
        set.playTogether(alpha, scaleX, scaleY)
        set.start()
    }

}
