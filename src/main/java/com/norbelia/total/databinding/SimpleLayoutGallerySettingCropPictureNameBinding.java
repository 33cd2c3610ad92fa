/*
 * Holds typed references to the edit field and label of one inflated layout whose root is a
 * LinearLayout. Callers pass an already inflated root to bind, which resolves both children by id
 * and returns the binding, or throws naming the first id it could not find.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingCropPictureNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText cropNameInput;

  public final TextView cropNameLabel;

  public SimpleLayoutGallerySettingCropPictureNameBinding(LinearLayout rootView,
      AppCompatEditText cropNameInput, TextView cropNameLabel) {
    this.rootView = rootView;
    this.cropNameInput = cropNameInput;
    this.cropNameLabel = cropNameLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the input first, then the label. The id variable always holds the last id tried, so
   * when a lookup returns null the break leaves it pointing at the missing view.
   */
  public static SimpleLayoutGallerySettingCropPictureNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.crop_name_input;
      AppCompatEditText cropNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cropNameInput == null) {
        break missingId;
      }

      id = R.id.crop_name_label;
      TextView cropNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cropNameLabel == null) {
        break missingId;
      }

      return new SimpleLayoutGallerySettingCropPictureNameBinding((LinearLayout) rootView,
          cropNameInput, cropNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
