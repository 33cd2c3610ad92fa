/*
 * Binds a selection layout with four radio buttons, their radio group and a label under a
 * LinearLayout root. bind finds the four buttons first, then the group, then the label, so a
 * layout lacking the group fails only after all button lookups succeed. The result holds direct
 * references to each child and never searches the tree again. getRoot hands back the root given to
 * bind.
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

public final class SimpleLayoutGallerySettingSelectRadioViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RadioButton thirdRadioButton;

  public final RadioButton fourthRadioButton;

  /**
   * This field is held apart from the buttons, and the binding does not record which buttons sit
   * inside the group.
   */
  public final RadioGroup selectRadioGroup;

  public final TextView selectLabel;

  public SimpleLayoutGallerySettingSelectRadioViewBinding(LinearLayout rootView,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioButton fourthRadioButton, RadioGroup selectRadioGroup, TextView selectLabel) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.selectRadioGroup = selectRadioGroup;
    this.selectLabel = selectLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When no child is found, for example with an unrelated layout, the very first lookup fails and
   * the exception names select_first_button.
   */
  public static SimpleLayoutGallerySettingSelectRadioViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.select_first_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.select_second_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.select_third_button;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.select_fourth_button;
      RadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.select_radio_group;
      RadioGroup selectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioGroup == null) {
        break missingId;
      }

      id = R.id.select_label;
      TextView selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // six lookups have passed.
      return new SimpleLayoutGallerySettingSelectRadioViewBinding((LinearLayout) rootView,
          firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton,
          selectRadioGroup, selectLabel);
    }
    // This line is reached only by break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
