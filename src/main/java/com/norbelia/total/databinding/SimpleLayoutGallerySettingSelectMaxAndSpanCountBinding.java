/*
 * Binds a layout holding a max input and a span count input, each with its label, under a
 * LinearLayout root. bind resolves the four children in the order max input, max label, span count
 * input, span count label. It returns them in a binding whose fields never change afterwards. Any
 * missing child makes bind throw instead of returning.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatEditText maxInput;

  public final TextView maxLabel;

  public final AppCompatEditText spanCountInput;

  public final TextView spanCountLabel;

  public SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding(LinearLayout rootView,
      AppCompatEditText maxInput, TextView maxLabel, AppCompatEditText spanCountInput,
      TextView spanCountLabel) {
    this.rootView = rootView;
    this.maxInput = maxInput;
    this.maxLabel = maxLabel;
    this.spanCountInput = spanCountInput;
    this.spanCountLabel = spanCountLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup reassigns id before searching, so the break exits with id equal to the view that
   * was not found. For example, a layout without span_count_label gets past three lookups and then
   * throws naming span_count_label.
   */
  public static SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.max_input;
      AppCompatEditText maxInput = ViewBindings.findChildViewById(rootView, id);
      if (maxInput == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.span_count_input;
      AppCompatEditText spanCountInput = ViewBindings.findChildViewById(rootView, id);
      if (spanCountInput == null) {
        break missingId;
      }

      id = R.id.span_count_label;
      TextView spanCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (spanCountLabel == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the root passed in has that type; any other type throws
      // ClassCastException.
      return new SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding((LinearLayout) rootView,
          maxInput, maxLabel, spanCountInput, spanCountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
