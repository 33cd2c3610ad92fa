/*
 * Holds only a TextView root; getRoot returns rootView, which is null until assigned.
 */
package com.norbelia.total.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
    public TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
