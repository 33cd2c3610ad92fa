/*
 * Binds a layout whose root is itself the Toolbar, so rootView and toolbar refer to the same
 * object; only bind is provided, with no inflate.
 */
package com.norbelia.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AgToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  public AgToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AgToolbarBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null view is rejected here with an exception whose
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place; the root is cast directly, so a root that is not a Toolbar
    // throws a ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new AgToolbarBinding((Toolbar) rootView, toolbar);
  }
}
