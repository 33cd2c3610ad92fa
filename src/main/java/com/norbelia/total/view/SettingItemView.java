package com.norbelia.total.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One row of the About screens' settings list (res/layout/activity_about.xml): a clickable title
 * line. The screens hand it their action through {@link #setOnItemClickListener}.
 */
public class SettingItemView extends AppCompatTextView {

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to pixels: 16 dp padding and a 48 dp minimum height
        // are 32 px and 96 px at density 2.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);
        setMinHeight((int) (48 * density));
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TypedValue outValue = new TypedValue();
        // The ripple or highlight comes from the theme. Without that attribute the row keeps its
        // own background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            setBackgroundResource(outValue.resourceId);
        }
        setClickable(true);
        setFocusable(true);
    }

    /** Runs the listener when the row is tapped. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
