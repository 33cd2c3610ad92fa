/*
 * Binds the activity_list_agorder layout, exposing a toolbar, a tab strip and a pager as typed
 * fields under a LinearLayout root. Both inflate methods inflate the layout and then call bind.
 * bind fetches the three ids in order and throws, naming the first missing one, if any is absent.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_list_agorder.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityListAgorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar. The layout element at
     * ag_toolbar must be the appcompat class, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The TabLayout and ViewPager are only held side by side; nothing here connects them, so any
     * link between them is left to the caller.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityListAgorderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListAgorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListAgorderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root, not the parent; the parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_list_agorder, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListAgorderBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        missingId: {
            id = R.id.ag_toolbar;
            Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
            if (agToolbar == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // All three views were found. The root cast still fails with ClassCastException if the
            // layout's top element is not a LinearLayout.
            return new ActivityListAgorderBinding((LinearLayout) rootView, agToolbar, tabLayout, viewPager);
        }
        // id holds the first id that was not found. For example, if tab_layout is missing, its
        // name is reported and view_pager is never looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
