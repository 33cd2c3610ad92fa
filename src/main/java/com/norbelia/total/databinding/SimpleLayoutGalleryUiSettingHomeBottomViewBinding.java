/*
 * Wraps the bottom-view layout of the gallery home settings, which exposes only its root and no
 * child views. inflate builds the layout and passes the root to bind. bind checks the root for
 * null and casts it to LinearLayout, so a binding only ever holds a LinearLayout root.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/simple_layout_gallery_ui_setting_home_bottom_view.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.norbelia.calculator.R;

public final class SimpleLayoutGalleryUiSettingHomeBottomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SimpleLayoutGalleryUiSettingHomeBottomViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent calls addView on parent, so parent must then be non-null; the inflate
     * call itself never attaches.
     */
    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_layout_gallery_ui_setting_home_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLayoutGalleryUiSettingHomeBottomViewBinding bind(@NonNull View rootView) {
        // An explicit null check, since there are no child lookups that would fail first; a
        // non-null root that is not a LinearLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLayoutGalleryUiSettingHomeBottomViewBinding((LinearLayout) rootView);
    }
}
