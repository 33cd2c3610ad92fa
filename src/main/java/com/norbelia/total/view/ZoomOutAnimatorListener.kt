/*
 * An animator listener whose end callback only calls the adapter's default, adding no behaviour.
 */
package com.norbelia.total.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ZoomOutAnimatorListener: AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
