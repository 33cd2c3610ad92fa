/*
 * Holds only a FrameLayout root; getRoot returns whatever value a caller has put in rootView.
 */
package com.norbelia.total.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MediationListitemAdLargePicBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
