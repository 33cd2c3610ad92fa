/*
 * Binds a layout with two name fields, each paired with a label, under a LinearLayout root. bind
 * looks up the sd pair, then the all pair. It either returns a binding with all four views set or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingSdAndAllNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText sdNameInput;

  public final TextView sdNameLabel;

  public final AppCompatEditText allNameInput;

  public final TextView allNameLabel;

  public SimpleLayoutGallerySettingSdAndAllNameBinding(LinearLayout rootView,
      AppCompatEditText sdNameInput, TextView sdNameLabel, AppCompatEditText allNameInput,
      TextView allNameLabel) {
    this.rootView = rootView;
    this.sdNameInput = sdNameInput;
    this.sdNameLabel = sdNameLabel;
    this.allNameInput = allNameInput;
    this.allNameLabel = allNameLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The null checks stop at the first gap. If sd_name_label is missing, the all-name views are
   * never looked up, and the message names sd_name_label even when they are missing too.
   */
  public static SimpleLayoutGallerySettingSdAndAllNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sd_name_input;
      AppCompatEditText sdNameInput = ViewBindings.findChildViewById(rootView, id);
      if (sdNameInput == null) {
        break missingId;
      }

      id = R.id.sd_name_label;
      TextView sdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sdNameLabel == null) {
        break missingId;
      }

      id = R.id.all_name_input;
      AppCompatEditText allNameInput = ViewBindings.findChildViewById(rootView, id);
      if (allNameInput == null) {
        break missingId;
      }

      id = R.id.all_name_label;
      TextView allNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (allNameLabel == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a root that is not a LinearLayout but has all its
      // children throws ClassCastException here.
      return new SimpleLayoutGallerySettingSdAndAllNameBinding((LinearLayout) rootView,
          sdNameInput, sdNameLabel, allNameInput, allNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
