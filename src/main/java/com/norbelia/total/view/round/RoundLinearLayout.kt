/*
 * A LinearLayout that hands its rounded background to a RoundViewDelegate built from the same XML
 * attributes. After each layout it either sets the corner radius to half the height or asks the
 * delegate to redraw. When the delegate wants equal sides, measurement forces both sides to the
 * larger current size.
 */
package com.norbelia.total.view.round

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import roundview.RoundViewDelegate

class RoundLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Created during construction, before any measure or layout, because both overrides read it.
     */
    val delegate: RoundViewDelegate = RoundViewDelegate(this, context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(this.height / 2)
        } else {
            delegate.updateBackground()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height here come from the previous layout pass, so the first measure (both 0)
        // uses the parent's specs. Later, a 120×80 view gets EXACTLY 120 for both sides.
        val need =
            this.delegate.isWidthHeightEqual() && (this.width > 0 && this.height > 0)
        if (need) {
            val maxValue = Math.max(this.width, this.height)
            val measureSpec = MeasureSpec.makeMeasureSpec(maxValue, MeasureSpec.EXACTLY)
            super.onMeasure(measureSpec, measureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
