/*
 * Binds the scan sort settings layout, which holds two radio groups with a label each and five
 * radio buttons under a LinearLayout root. bind walks nine ids in a fixed order, keeping the
 * current id in one variable so that the shared exit path can report which view was missing. On
 * success every field is non-null. The binding only stores references to views that stay in the
 * inflated tree.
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

public final class SimpleLayoutGallerySettingScanSortTypeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  /**
   * The buttons are stored apart from the groups, and the binding itself keeps no record of which
   * group each button sits in.
   */
  public final RadioGroup sortRadioGroup;

  public final TextView sortLabel;

  public final RadioGroup orderRadioGroup;

  public final TextView orderLabel;

  public final RadioButton thirdRadioButton;

  public final RadioButton fourthRadioButton;

  public final RadioButton fifthRadioButton;

  public SimpleLayoutGallerySettingScanSortTypeBinding(LinearLayout rootView,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup sortRadioGroup,
      TextView sortLabel, RadioGroup orderRadioGroup, TextView orderLabel,
      RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton) {
    this.rootView = rootView;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.sortRadioGroup = sortRadioGroup;
    this.sortLabel = sortLabel;
    this.orderRadioGroup = orderRadioGroup;
    this.orderLabel = orderLabel;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order is first and second buttons, sort group, sort label, order group, order label, then
   * the third through fifth buttons. So if the layout lacks both sort_label and sort_fifth_button,
   * the thrown message names sort_label, the earlier of the two.
   */
  public static SimpleLayoutGallerySettingScanSortTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sort_first_button;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.sort_second_button;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.sort_radio_group;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      id = R.id.sort_label;
      TextView sortLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortLabel == null) {
        break missingId;
      }

      id = R.id.order_radio_group;
      RadioGroup orderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderRadioGroup == null) {
        break missingId;
      }

      id = R.id.order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.sort_third_button;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.sort_fourth_button;
      RadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.sort_fifth_button;
      RadioButton fifthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthRadioButton == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-id message.
      return new SimpleLayoutGallerySettingScanSortTypeBinding((LinearLayout) rootView,
          firstRadioButton, secondRadioButton, sortRadioGroup, sortLabel, orderRadioGroup,
          orderLabel, thirdRadioButton, fourthRadioButton, fifthRadioButton);
    }
    // The labeled block is left only by break, so control gets here only when a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
