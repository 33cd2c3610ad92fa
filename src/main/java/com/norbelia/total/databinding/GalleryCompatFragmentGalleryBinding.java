/*
 * Exposes a FrameLayout through ViewBinding; getRoot returns whatever the public, reassignable
 * rootView field holds when it is called.
 */
package com.norbelia.total.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GalleryCompatFragmentGalleryBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
