/*
 * Binds an output-path layout: two radio buttons, their radio group, a label and an edit field
 * under a LinearLayout root. Callers hand bind the inflated root, and it checks each child in
 * turn. It then either returns the filled binding or throws a NullPointerException carrying the
 * resource name of the first missing id. getRoot returns the same root that was passed to bind.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingPictureOutPathBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final TextView pathLabel;

  public final AppCompatEditText pathInput;

  public final RadioGroup pathRadioGroup;

  public SimpleLayoutGallerySettingPictureOutPathBinding(LinearLayout rootView,
      RadioButton firstRadioButton, RadioButton secondRadioButton, TextView pathLabel,
      AppCompatEditText pathInput, RadioGroup pathRadioGroup) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.pathLabel = pathLabel;
    this.pathInput = pathInput;
    this.pathRadioGroup = pathRadioGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run buttons first, then the label, then the input, and the group last, so the radio
   * group is the final check. A layout missing only the group still passes four lookups before
   * failing on out_path_radio_group.
   */
  public static SimpleLayoutGallerySettingPictureOutPathBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.out_path_first_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.out_path_second_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.out_path_label;
      TextView pathLabel = ViewBindings.findChildViewById(rootView, id);
      if (pathLabel == null) {
        break missingId;
      }

      id = R.id.out_path_input;
      AppCompatEditText pathInput = ViewBindings.findChildViewById(rootView, id);
      if (pathInput == null) {
        break missingId;
      }

      id = R.id.out_path_radio_group;
      RadioGroup pathRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pathRadioGroup == null) {
        break missingId;
      }

      return new SimpleLayoutGallerySettingPictureOutPathBinding((LinearLayout) rootView,
          firstRadioButton, secondRadioButton, pathLabel, pathInput, pathRadioGroup);
    }
    // This line is reached only through a break, which happens only after a null lookup, so id
    // here is always the one that failed. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
