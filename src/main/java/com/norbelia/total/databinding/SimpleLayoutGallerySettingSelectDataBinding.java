/*
 * Binds a LinearLayout root holding two labels. bind resolves both by id and throws, naming the
 * missing id, if either is absent.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingSelectDataBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public SimpleLayoutGallerySettingSelectDataBinding(LinearLayout rootView, TextView firstLabel,
      TextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The first label is checked before the second, so when neither exists the message names
   * select_data_first_label. The single id variable lets the shared exit after the block report
   * whichever lookup failed.
   */
  public static SimpleLayoutGallerySettingSelectDataBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.select_data_first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.select_data_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new SimpleLayoutGallerySettingSelectDataBinding((LinearLayout) rootView, firstLabel,
          secondLabel);
    }
    // getResourceName gives the package-qualified name of the id, which makes the message readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
