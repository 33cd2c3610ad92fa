/*
 * Binds a screen layout whose root LinearLayout holds a toolbar, a header RelativeLayout, a
 * content FrameLayout and three text views. inflate either uses the caller's parent or, through
 * the one-argument overload, no parent, and always passes an unattached root to bind. bind finds
 * the children by id in a fixed order and casts the root itself partway through. It either returns
 * the binding or throws an exception that names the first missing id.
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

public final class MaterialGalleryActivityGalleryBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Not a child view: bind fills it from a cast of the root, so it and rootView are the same
     * LinearLayout.
     */
    public final LinearLayout containerLayout;

    public final FrameLayout contentFrame;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public MaterialGalleryActivityGalleryBinding(LinearLayout rootView,
            RelativeLayout headerLayout, AppCompatTextView titleText, FrameLayout contentFrame,
            LinearLayout containerLayout, AppCompatTextView subtitleText,
            AppCompatTextView footerText, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MaterialGalleryActivityGalleryBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root's layout parameters
        // are not built for any container.
        return inflate(inflater, null, false);
    }

    public static MaterialGalleryActivityGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so root is the gallery layout itself, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.T, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the one-argument overload never gets here because it passes
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaterialGalleryActivityGalleryBinding bind(View rootView) {
        // Records the id being looked up so the error message below can name it.
        int id;
        missingId: {
            id = R.id.F;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.G0;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.h1;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // This cast sits between lookups: if the first three children are present, a root that
            // is not a LinearLayout fails here with ClassCastException before the remaining ids
            // are checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.E3;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.P4;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.s5;
            // The toolbar is the last required child, so a layout missing both it and an earlier
            // view reports the earlier one.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast again for the first argument; this succeeds because the same cast
            // already passed above.
            return new MaterialGalleryActivityGalleryBinding((LinearLayout) rootView, headerLayout,
                    titleText, contentFrame, containerLayout, subtitleText, footerText, toolbar);
        }
        // Example: if the footer text lookup returns null, id still holds that id, so its resource
        // name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
