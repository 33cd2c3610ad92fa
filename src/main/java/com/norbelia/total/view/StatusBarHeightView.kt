/*
 * A LinearLayout that makes room for the system status bar, either by being exactly as tall as the
 * bar or by putting the bar's height into its top padding. Every constructor runs init, which
 * reads the platform dimension and the styleable type attribute once; onMeasure then depends on
 * both values being set.
 */
package com.norbelia.total.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.norbelia.calculator.R

class StatusBarHeightView : LinearLayout {
    /**
     * Stays 0 when the platform resource is not found, so in mode 0 the view then measures to zero
     * height.
     */
    private var statusBarHeight = 0

    // 0: the view itself is as tall as the status bar; 1: the status bar height is added as top padding
    private var type = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // getIdentifier returns 0 when no such resource exists, which the check below relies on.
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = this.resources.getDimensionPixelSize(resourceId)
        }
        if (attrs != null) {
            val typedArray = this.context.obtainStyledAttributes(
                attrs, R.styleable.StatusBarHeightView
            )

            type = typedArray.getInt(R.styleable.StatusBarHeightView_type, 0)

            // Recycled only after the value is read, since a recycled TypedArray must not be used
            // again.
            typedArray.recycle()
        }

        if (type == 1) {
            // Only the top padding is replaced; left, right and bottom keep whatever the layout
            // set.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (type == 0) {
            // Width follows the parent's spec as usual, while heightMeasureSpec is ignored
            // entirely: with a 63 px status bar the height is always 63.
            val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            setMeasuredDimension(measureWidth, statusBarHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
