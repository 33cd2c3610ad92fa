/*
 * Wraps one inflated orientation layout: a LinearLayout root holding a radio group, its label and
 * two radio buttons. bind resolves the four children by id under the given root and builds the
 * binding. The fields are final and set once, so the binding never searches the tree again. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingListOrientationBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioGroup orientationGroup;

  public final TextView orientationLabel;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public SimpleLayoutGallerySettingListOrientationBinding(LinearLayout rootView,
      RadioGroup orientationGroup, TextView orientationLabel, RadioButton firstRadioButton,
      RadioButton secondRadioButton) {
    this.rootView = rootView;
    this.orientationGroup = orientationGroup;
    this.orientationLabel = orientationLabel;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are found in the order group, label, first button, second button, so when several are
   * missing the message names the earliest of them. For example, a layout lacking both buttons
   * reports orientation_first_button.
   */
  public static SimpleLayoutGallerySettingListOrientationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.orientation_group;
      RadioGroup orientationGroup = ViewBindings.findChildViewById(rootView, id);
      if (orientationGroup == null) {
        break missingId;
      }

      id = R.id.orientation_label;
      TextView orientationLabel = ViewBindings.findChildViewById(rootView, id);
      if (orientationLabel == null) {
        break missingId;
      }

      id = R.id.orientation_first_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.orientation_second_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new SimpleLayoutGallerySettingListOrientationBinding((LinearLayout) rootView,
          orientationGroup, orientationLabel, firstRadioButton, secondRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
