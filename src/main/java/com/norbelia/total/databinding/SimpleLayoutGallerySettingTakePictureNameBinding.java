/*
 * Binds a layout with a take-picture name input and its label under a LinearLayout root. bind
 * looks up the input, then the label, and returns both in a new binding, or throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingTakePictureNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText takePictureNameInput;

  public final TextView takePictureNameLabel;

  public SimpleLayoutGallerySettingTakePictureNameBinding(LinearLayout rootView,
      AppCompatEditText takePictureNameInput, TextView takePictureNameLabel) {
    this.rootView = rootView;
    this.takePictureNameInput = takePictureNameInput;
    this.takePictureNameLabel = takePictureNameLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A missing input is reported even if the label is missing too, because the label is never
   * looked up after the break.
   */
  public static SimpleLayoutGallerySettingTakePictureNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.take_picture_name_input;
      AppCompatEditText takePictureNameInput = ViewBindings.findChildViewById(rootView, id);
      if (takePictureNameInput == null) {
        break missingId;
      }

      id = R.id.take_picture_name_label;
      TextView takePictureNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (takePictureNameLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new SimpleLayoutGallerySettingTakePictureNameBinding((LinearLayout) rootView,
          takePictureNameInput, takePictureNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
