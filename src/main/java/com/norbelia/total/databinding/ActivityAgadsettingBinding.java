/*
 * Binds the toolbar, switch row and switch of the activity_agadsetting layout to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up the three ids in order and
 * throws naming the first one absent; the root itself must be a LinearLayout.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_agadsetting.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityAgadsettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final LinearLayout adSwitchLayout;

    @NonNull
    public final SwitchCompat adSwitch;

    /**
     * Stores the views as given; only bind calls it, after all three lookups succeed.
     */
    private ActivityAgadsettingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull LinearLayout adSwitchLayout, @NonNull SwitchCompat adSwitch) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.adSwitchLayout = adSwitchLayout;
        this.adSwitch = adSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgadsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgadsettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params here; adding to parent is left
        // to the next step, so bind receives the inflated root.
        View root = inflater.inflate(R.layout.activity_agadsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgadsettingBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        missingId: {
            // id is set before each lookup, so the throw below names the view that was not found;
            // a layout without ad_switch, for example, reports that id after the first two lookups
            // pass.
            id = R.id.ag_toolbar;
            Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
            if (agToolbar == null) {
                break missingId;
            }
            id = R.id.ad_switch_layout;
            LinearLayout adSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (adSwitchLayout == null) {
                break missingId;
            }
            id = R.id.ad_switch;
            // Must be a SwitchCompat; a view of an unrelated class under this id would fail the
            // typed assignment with a ClassCastException.
            SwitchCompat adSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adSwitch == null) {
                break missingId;
            }
            return new ActivityAgadsettingBinding((LinearLayout) rootView, agToolbar, adSwitchLayout, adSwitch);
        }
        // Only a break reaches this line, and the id is turned into its resource name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
