/*
 * Wraps the finder-item layout of the gallery home settings, exposing only its root. inflate
 * creates the view tree without attaching it and passes it to bind. bind rejects a null root and
 * casts the rest to LinearLayout, so getRoot always returns that same LinearLayout.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/simple_layout_gallery_ui_setting_home_finder_item.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.norbelia.calculator.R;

public final class SimpleLayoutGalleryUiSettingHomeFinderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SimpleLayoutGalleryUiSettingHomeFinderItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeFinderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, the new root is added to
     * parent through addView after inflating.
     */
    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeFinderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_layout_gallery_ui_setting_home_finder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeFinderItemBinding bind(@NonNull View rootView) {
        // With no child ids to look up, this null check is the only validation; a root of another
        // view type fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLayoutGalleryUiSettingHomeFinderItemBinding((LinearLayout) rootView);
    }
}
