/*
 * Binds the views of the activity_feed_back layout to typed fields: a toolbar, TextViews, two
 * EditTexts, a RoundSubmitTextView, and numbered groups of ImageViews and Views from 1 to 5.
 * inflate builds R.layout.activity_feed_back and passes its root to bind, which looks up
 * twenty-two ids in declaration order and throws naming the first missing one. Only after every
 * lookup succeeds does the private constructor store the views, with the root cast to
 * LinearLayout.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_feed_back.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.norbelia.total.view.round.RoundSubmitTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final TextView defaultTips;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final TextView tvDesc;

    /**
     * bind requires the view under et_content, and likewise et_contact, to be an EditText or a
     * subclass.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCount;

    /**
     * Groups 1 to 4 each bind an ImageView ivAfbN, a View viewAfbN and an ImageView ivDeleteN;
     * group 5 binds only ivAfb5 and ivDelete5.
     */
    @NonNull
    public final ImageView ivAfb1;

    /**
     * Typed View, so any view class may sit under view_afb_1 without failing bind.
     */
    @NonNull
    public final View viewAfb1;

    @NonNull
    public final ImageView ivDelete1;

    @NonNull
    public final ImageView ivAfb2;

    @NonNull
    public final View viewAfb2;

    @NonNull
    public final ImageView ivDelete2;

    @NonNull
    public final ImageView ivAfb3;

    @NonNull
    public final View viewAfb3;

    @NonNull
    public final ImageView ivDelete3;

    @NonNull
    public final ImageView ivAfb4;

    @NonNull
    public final View viewAfb4;

    @NonNull
    public final ImageView ivDelete4;

    @NonNull
    public final ImageView ivAfb5;

    @NonNull
    public final ImageView ivDelete5;

    @NonNull
    public final EditText etContact;

    /**
     * btnSubmit must be a RoundSubmitTextView or a subclass; a plain TextView under btn_submit
     * would fail the typed assignment.
     */
    @NonNull
    public final RoundSubmitTextView btnSubmit;

    /**
     * Stores the views as given. With this many ImageView parameters in a row, a reordering in
     * bind's call would still compile, so both lists must stay aligned.
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView defaultTips, @NonNull TextView tvRequired, @NonNull TextView tvDesc, @NonNull EditText etContent, @NonNull TextView tvCount, @NonNull ImageView ivAfb1, @NonNull View viewAfb1, @NonNull ImageView ivDelete1, @NonNull ImageView ivAfb2, @NonNull View viewAfb2, @NonNull ImageView ivDelete2, @NonNull ImageView ivAfb3, @NonNull View viewAfb3, @NonNull ImageView ivDelete3, @NonNull ImageView ivAfb4, @NonNull View viewAfb4, @NonNull ImageView ivDelete4, @NonNull ImageView ivAfb5, @NonNull ImageView ivDelete5, @NonNull EditText etContact, @NonNull RoundSubmitTextView btnSubmit) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.defaultTips = defaultTips;
        this.tvRequired = tvRequired;
        this.tvDesc = tvDesc;
        this.etContent = etContent;
        this.tvCount = tvCount;
        this.ivAfb1 = ivAfb1;
        this.viewAfb1 = viewAfb1;
        this.ivDelete1 = ivDelete1;
        this.ivAfb2 = ivAfb2;
        this.viewAfb2 = viewAfb2;
        this.ivDelete2 = ivDelete2;
        this.ivAfb3 = ivAfb3;
        this.viewAfb3 = viewAfb3;
        this.ivDelete3 = ivDelete3;
        this.ivAfb4 = ivAfb4;
        this.viewAfb4 = viewAfb4;
        this.ivDelete4 = ivDelete4;
        this.ivAfb5 = ivAfb5;
        this.ivDelete5 = ivDelete5;
        this.etContact = etContact;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout params here; addView below attaches the root itself, so
        // bind never receives parent.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it on the view that was null. If
            // iv_delete_3 is absent, for example, the fourteen lookups before it pass and the
            // error names iv_delete_3.
            id = R.id.ag_toolbar;
            Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
            if (agToolbar == null) {
                break missingId;
            }
            id = R.id.default_tips;
            TextView defaultTips = ViewBindings.findChildViewById(rootView, id);
            if (defaultTips == null) {
                break missingId;
            }
            id = R.id.tv_required;
            TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvRequired == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            // Each numbered group is checked in full before the next one starts, as image, View,
            // then delete icon for groups 1 to 4.
            id = R.id.iv_afb_1;
            ImageView ivAfb1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAfb1 == null) {
                break missingId;
            }
            id = R.id.view_afb_1;
            View viewAfb1 = ViewBindings.findChildViewById(rootView, id);
            if (viewAfb1 == null) {
                break missingId;
            }
            id = R.id.iv_delete_1;
            ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete1 == null) {
                break missingId;
            }
            id = R.id.iv_afb_2;
            ImageView ivAfb2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAfb2 == null) {
                break missingId;
            }
            id = R.id.view_afb_2;
            View viewAfb2 = ViewBindings.findChildViewById(rootView, id);
            if (viewAfb2 == null) {
                break missingId;
            }
            id = R.id.iv_delete_2;
            ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete2 == null) {
                break missingId;
            }
            id = R.id.iv_afb_3;
            ImageView ivAfb3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAfb3 == null) {
                break missingId;
            }
            id = R.id.view_afb_3;
            View viewAfb3 = ViewBindings.findChildViewById(rootView, id);
            if (viewAfb3 == null) {
                break missingId;
            }
            id = R.id.iv_delete_3;
            ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete3 == null) {
                break missingId;
            }
            id = R.id.iv_afb_4;
            ImageView ivAfb4 = ViewBindings.findChildViewById(rootView, id);
            if (ivAfb4 == null) {
                break missingId;
            }
            id = R.id.view_afb_4;
            View viewAfb4 = ViewBindings.findChildViewById(rootView, id);
            if (viewAfb4 == null) {
                break missingId;
            }
            id = R.id.iv_delete_4;
            ImageView ivDelete4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete4 == null) {
                break missingId;
            }
            // Group 5 is checked as just two lookups, ivAfb5 then ivDelete5.
            id = R.id.iv_afb_5;
            ImageView ivAfb5 = ViewBindings.findChildViewById(rootView, id);
            if (ivAfb5 == null) {
                break missingId;
            }
            id = R.id.iv_delete_5;
            ImageView ivDelete5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete5 == null) {
                break missingId;
            }
            id = R.id.et_contact;
            EditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            // A view under btn_submit of another class throws a ClassCastException here rather
            // than the missing-view error.
            RoundSubmitTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only after all twenty-two lookups succeed; rootView must be a LinearLayout,
            // or this cast throws.
            return new ActivityFeedBackBinding((LinearLayout) rootView, agToolbar, defaultTips, tvRequired, tvDesc, etContent, tvCount, ivAfb1, viewAfb1, ivDelete1, ivAfb2, viewAfb2, ivDelete2, ivAfb3, viewAfb3, ivDelete3, ivAfb4, viewAfb4, ivDelete4, ivAfb5, ivDelete5, etContact, btnSubmit);
        }
        // Reached only via a break; getResourceName gives the id's package:type/entry name for the
        // message, such as one ending in id/et_content.
        String missingName = rootView.getResources().getResourceName(id);
        // The exception carries that name, so a layout lacking a required view fails when bind
        // runs rather than on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
