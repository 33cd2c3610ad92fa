// Stand-in for EmptyState (com.github.farzadfarazmand:EmptyStateLibrary, JitPack only, not served):
// a hidden "nothing here" view that show() reveals with an animation.
package com.github.farzadfarazmand.emptystate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmptyState extends LinearLayout {
    private final TextView titleView;

    public EmptyState(Context context) {
        this(context, null);
    }

    public EmptyState(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("暂无数据");
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void show(int animRes, Interpolator interpolator) {
        setVisibility(VISIBLE);
        if (animRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), animRes);
            if (interpolator != null) animation.setInterpolator(interpolator);
            startAnimation(animation);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}
