/*
 * Binds a row layout rooted at a RelativeLayout that holds one required CheckBox. inflate builds
 * the row without attaching it, adds it to the parent if asked, then passes it to bind.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;

public final class ItemSingleTextBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CheckBox checkBox;

    public ItemSingleTextBinding(RelativeLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemSingleTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSingleTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.a2;
            // There is only one lookup, so the error path can only ever name this CheckBox id.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The root is cast only here, after the CheckBox is found, so a root that is not a
            // RelativeLayout fails with ClassCastException.
            return new ItemSingleTextBinding((RelativeLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
