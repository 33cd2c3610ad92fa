/*
 * Exposes a ConstraintLayout through the ViewBinding contract; getRoot returns whatever the
 * public, reassignable rootView field holds at the time of the call.
 */
package com.norbelia.total.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVipInfoBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
