/*
 * Exposes the screen's root LinearLayout through getRoot, which returns the public rootView field
 * unchanged.
 */
package com.norbelia.calculator.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCapitalMoneyBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
