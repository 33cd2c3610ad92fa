/*
 * A text view whose rounded background is drawn by a RoundViewDelegate built from the view's XML
 * attributes. Layout and measure read the delegate's flags on each pass. The two shorter
 * constructors chain to the three-argument one, so the delegate is always made the same way.
 */
package com.norbelia.total.view.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import roundview.RoundViewDelegate;

/**
 * The feedback screen's submit button (res/layout/activity_feed_back.xml): a rounded text view
 * like {@link RoundTextView}, declared in Java so that its callers can write
 * {@code getDelegate()} to reach the background delegate.
 */
public class RoundSubmitTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundSubmitTextView(Context context) {
        this(context, null);
    }

    public RoundSubmitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundSubmitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is built after super(), with the same attrs, so it reads its own attributes
        // from the layout XML.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With the half-height flag, the radius follows the laid-out height. A 40 px button gets
        // radius 20, a full pill, and integer division rounds odd heights down (41 gives 20).
        // Otherwise the background is only refreshed.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.updateBackground();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square mode uses the size from the last layout, which is 0 before the first one, so the
        // first pass goes through as given. Later passes force both sides to the larger one, so
        // 120×48 becomes 120×120.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int spec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
