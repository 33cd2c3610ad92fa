/*
 * Binds the big-decimal screen's layout: inflate builds the view tree, and bind looks up the
 * toolbar, four operation buttons and two input fields by id, failing fast if any is absent. The
 * resulting object holds direct references, so callers read views from its fields instead of
 * searching the hierarchy again.
 */
package com.norbelia.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;
import com.norbelia.total.databinding.AgToolbarBinding;

public final class ActivityBigDecimalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AgToolbarBinding toolbar;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btMul;

  @NonNull
  public final Button btDiv;

  @NonNull
  public final Button btSub;

  @NonNull
  public final EditText etInputOne;

  @NonNull
  public final EditText etInputTwo;

  public ActivityBigDecimalBinding(@NonNull LinearLayout rootView, @NonNull AgToolbarBinding toolbar,
      @NonNull Button btAdd, @NonNull Button btMul, @NonNull Button btDiv, @NonNull Button btSub,
      @NonNull EditText etInputOne, @NonNull EditText etInputTwo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btAdd = btAdd;
    this.btMul = btMul;
    this.btDiv = btDiv;
    this.btSub = btSub;
    this.etInputOne = etInputOne;
    this.etInputTwo = etInputTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDecimalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached layout; the caller is expected to attach getRoot() itself, for example
    // via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root view, then attaches
    // manually; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_decimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDecimalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any break from this block leaves id holding the view that was not found; checks run in
    // order, so only the first missing view is reported.
    missingId: {
      View toolbar;
      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is found as a plain View and then wrapped
      // in its own binding.
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AgToolbarBinding binding_toolbar = AgToolbarBinding.bind(toolbar);

      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_mul;
      Button btMul = ViewBindings.findChildViewById(rootView, id);
      if (btMul == null) {
        break missingId;
      }

      id = R.id.bt_div;
      Button btDiv = ViewBindings.findChildViewById(rootView, id);
      if (btDiv == null) {
        break missingId;
      }

      id = R.id.bt_sub;
      Button btSub = ViewBindings.findChildViewById(rootView, id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.et_input_one;
      EditText etInputOne = ViewBindings.findChildViewById(rootView, id);
      if (etInputOne == null) {
        break missingId;
      }

      id = R.id.et_input_two;
      EditText etInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (etInputTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type would throw
      // ClassCastException.
      return new ActivityBigDecimalBinding((LinearLayout) rootView, binding_toolbar, btAdd, btMul,
          btDiv, btSub, etInputOne, etInputTwo);
    }
    // Converts the numeric id to its full resource name, for example ending in :id/bt_mul when the
    // multiply button is missing, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
