/*
 * Binds a gallery item layout rooted at a LinearLayout that holds a content FrameLayout and two
 * text views. inflate builds the item unattached, adds it to the parent if asked, and passes it to
 * bind. bind looks up the three children in order and either builds the binding or throws an
 * exception that names the first missing id.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class MaterialGalleryItemFinderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout contentFrame;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * There is no separate container field; the root can be reached only through rootView and
     * getRoot.
     */
    public MaterialGalleryItemFinderBinding(LinearLayout rootView, FrameLayout contentFrame,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MaterialGalleryItemFinderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the returned view is the item root, not the
        // parent.
        View root = inflater.inflate(R.layout.V, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaterialGalleryItemFinderBinding bind(View rootView) {
        int id;
        missingId: {
            // If this first lookup fails, the text views are never checked, and the message
            // reports this id only.
            id = R.id.D2;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.q7;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.r7;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root's type is checked only here, after all three children have been found.
            return new MaterialGalleryItemFinderBinding((LinearLayout) rootView, contentFrame,
                    titleText, subtitleText);
        }
        // Resolves the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
