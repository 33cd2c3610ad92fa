/*
 * Exposes a TextView as a ViewBinding; getRoot returns whatever the public, reassignable rootView
 * field holds when called.
 */
package com.norbelia.total.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLetterBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
