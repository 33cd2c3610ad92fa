/*
 * Wraps a LinearLayout root; getRoot returns rootView, which stays null until a caller assigns it.
 */
package com.norbelia.total.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTimeLineBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
