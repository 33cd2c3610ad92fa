/*
 * Binds a preview screen layout rooted at a LinearLayout that holds a header, two text views, a
 * content frame and a toolbar. inflate always builds the tree unattached; the one-argument
 * overload passes no parent. bind then finds the five children by id in order and casts the root
 * for the container field. The binding is built only when every child is found; otherwise an
 * exception names the first missing id.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class MaterialGalleryActivityPreviewBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Refers to the root again: bind fills this field by casting rootView to LinearLayout.
     */
    public final LinearLayout containerLayout;

    public final FrameLayout contentFrame;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView subtitleText;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    /**
     * The argument order differs from the gallery binding: here the subtitle comes before the
     * content frame.
     */
    public MaterialGalleryActivityPreviewBinding(LinearLayout rootView,
            RelativeLayout headerLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, FrameLayout contentFrame, LinearLayout containerLayout,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentFrame = contentFrame;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MaterialGalleryActivityPreviewBinding inflate(
            LayoutInflater inflater) {
        // Overload for callers without a parent; it is the same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    public static MaterialGalleryActivityPreviewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so root is the preview layout itself and can be
        // cast to LinearLayout in bind.
        View root = inflater.inflate(R.layout.U, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaterialGalleryActivityPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            // The header and toolbar lookups use the same ids as the gallery binding, so both
            // layouts share these view ids.
            id = R.id.F;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.G;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.d0;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.L3;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // Reached only after the first four lookups succeed; a root of another type fails here
            // with ClassCastException and not with the missing-view error.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.s5;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new MaterialGalleryActivityPreviewBinding((LinearLayout) rootView, headerLayout,
                    titleText, subtitleText, contentFrame, containerLayout, toolbar);
        }
        // Example: a layout without the toolbar leaves id at the toolbar id, so the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
