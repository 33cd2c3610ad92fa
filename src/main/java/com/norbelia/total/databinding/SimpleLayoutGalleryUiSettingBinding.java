/*
 * Binds a scrollable settings screen whose NestedScrollView root contains four included sections,
 * each wrapped in its own nested binding. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind finds each section by id and binds it before moving to the
 * next. The result exposes the nested bindings rather than the section views, so callers reach
 * inner widgets through them.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class SimpleLayoutGalleryUiSettingBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final SimpleLayoutGalleryUiSettingHomeViewBinding homeView;

  public final SimpleLayoutGalleryUiSettingHomeBottomViewBinding homeBottomView;

  public final SimpleLayoutGalleryUiSettingHomeFinderItemBinding homeFinderItemView;

  public final SimpleLayoutGalleryUiSettingPrevBottomBinding prevBottomView;

  public SimpleLayoutGalleryUiSettingBinding(NestedScrollView rootView,
      SimpleLayoutGalleryUiSettingHomeViewBinding homeView,
      SimpleLayoutGalleryUiSettingHomeBottomViewBinding homeBottomView,
      SimpleLayoutGalleryUiSettingHomeFinderItemBinding homeFinderItemView,
      SimpleLayoutGalleryUiSettingPrevBottomBinding prevBottomView) {
    this.rootView = rootView;
    this.homeView = homeView;
    this.homeBottomView = homeBottomView;
    this.homeFinderItemView = homeFinderItemView;
    this.prevBottomView = prevBottomView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false for attaching, and the root is added to parent by hand only when
   * attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException.
   */
  public static SimpleLayoutGalleryUiSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_layout_gallery_ui_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each section is bound right after it is found, so an exception raised by a nested bind
   * propagates out before later sections are even looked up. A null lookup instead breaks out with
   * id set to that section's id.
   */
  public static SimpleLayoutGalleryUiSettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }
      SimpleLayoutGalleryUiSettingHomeViewBinding binding_homeView = SimpleLayoutGalleryUiSettingHomeViewBinding.bind(homeView);

      id = R.id.home_bottom_view;
      View homeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomView == null) {
        break missingId;
      }
      SimpleLayoutGalleryUiSettingHomeBottomViewBinding binding_homeBottomView = SimpleLayoutGalleryUiSettingHomeBottomViewBinding.bind(homeBottomView);

      id = R.id.home_finder_item_view;
      View homeFinderItemView = ViewBindings.findChildViewById(rootView, id);
      if (homeFinderItemView == null) {
        break missingId;
      }
      SimpleLayoutGalleryUiSettingHomeFinderItemBinding binding_homeFinderItemView = SimpleLayoutGalleryUiSettingHomeFinderItemBinding.bind(homeFinderItemView);

      id = R.id.prev_bottom_view;
      View prevBottomView = ViewBindings.findChildViewById(rootView, id);
      if (prevBottomView == null) {
        break missingId;
      }
      SimpleLayoutGalleryUiSettingPrevBottomBinding binding_prevBottomView = SimpleLayoutGalleryUiSettingPrevBottomBinding.bind(prevBottomView);

      // The root is cast to NestedScrollView only after all four sections bind, so any other root
      // type fails here with ClassCastException.
      return new SimpleLayoutGalleryUiSettingBinding((NestedScrollView) rootView, binding_homeView,
          binding_homeBottomView, binding_homeFinderItemView, binding_prevBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
