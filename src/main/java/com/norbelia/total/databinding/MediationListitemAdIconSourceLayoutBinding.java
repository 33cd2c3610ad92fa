/*
 * Wraps a RelativeLayout root with no child references; getRoot returns rootView, which stays null
 * until a caller assigns it.
 */
package com.norbelia.total.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class MediationListitemAdIconSourceLayoutBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
