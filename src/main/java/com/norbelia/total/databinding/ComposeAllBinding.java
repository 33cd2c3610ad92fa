/*
 * Exposes a RelativeLayout via ViewBinding; getRoot returns whichever value the public rootView
 * field currently has.
 */
package com.norbelia.total.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComposeAllBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
