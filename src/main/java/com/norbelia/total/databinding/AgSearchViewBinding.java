/*
 * Adapts a SearchView to ViewBinding; getRoot returns whatever the public, reassignable rootView
 * field currently holds.
 */
package com.norbelia.total.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

public final class AgSearchViewBinding implements ViewBinding {
  public SearchView rootView;

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }
}
