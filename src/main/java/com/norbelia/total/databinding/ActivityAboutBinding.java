/*
 * Binds the views of the about screen's layout to typed fields, so callers reach them without
 * their own id lookups. inflate builds R.layout.activity_about and hands its root to bind. bind
 * looks up each required id under that root in a fixed order, and it either builds the binding or
 * throws naming the first id it could not find. The fields are set once in the private
 * constructor, and the protected copy constructor lets a subclass wrap an existing binding and
 * share its views.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_about.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.norbelia.total.view.SettingItemView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

/**
 * Left non-final, unlike the other bindings here, so that a subclass can reach the protected copy
 * constructor; every instance still comes from bind or from a copy of one.
 */
public class ActivityAboutBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and handed out only through getRoot; bind casts
     * whatever root it receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once from the view bind found under the matching id, such as
     * toolbar from R.id.toolbar, and is never null in a binding that bind built.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvRegistrationNumber;

    @NonNull
    public final LinearLayout llAdContainer;

    @NonNull
    public final LinearLayout rewardContainer;

    @NonNull
    public final LinearLayout feedbackContainer;

    /**
     * Typed as Button, so the view under R.id.btn_feedback must be a Button or a subclass of it,
     * or bind fails with a ClassCastException.
     */
    @NonNull
    public final Button btnFeedback;

    @NonNull
    public final LinearLayout termsContainer;

    @NonNull
    public final SettingItemView mSiCTerms;

    @NonNull
    public final SettingItemView itemLicense;

    @NonNull
    public final LinearLayout integralRulesContainer;

    @NonNull
    public final LinearLayout sponsorSection;

    @NonNull
    public final SettingItemView mSiCDonate;

    @NonNull
    public final TextView helpHeader;

    @NonNull
    public final SettingItemView mSiCHelp;

    @NonNull
    public final SettingItemView itemHelp;

    /**
     * Held only as a View, so any view class can stand under R.id.help_divider without breaking
     * bind.
     */
    @NonNull
    public final View helpDivider;

    @NonNull
    public final SettingItemView mSiCOpenSource;

    @NonNull
    public final SettingItemView mSiCContact;

    @NonNull
    public final SettingItemView mSiCReportComplaints;

    @NonNull
    public final SettingItemView mSiCAboutUs;

    @NonNull
    public final SettingItemView mSiCChangeLog;

    @NonNull
    public final SettingItemView mSiCShare;

    @NonNull
    public final SettingItemView itemShare;

    @NonNull
    public final SettingItemView mSiCRate;

    @NonNull
    public final SettingItemView mSiCCheckUpdate;

    @NonNull
    public final SettingItemView itemFeedback;

    @NonNull
    public final SettingItemView itemWebsite;

    /** The same views again, for the binding AboutActivity imports (core.lib.total.databinding). */
    protected ActivityAboutBinding(@NonNull ActivityAboutBinding b) {
        // Passes b's fields straight through in constructor order, so the new binding points at
        // the same view objects as b and nothing is inflated or looked up again; b must not be
        // null, or reading its fields throws.
        this(b.rootView, b.toolbar, b.tvToolbarTitle, b.tvAppName, b.tvVersion, b.tvRegistrationNumber, b.llAdContainer, b.rewardContainer, b.feedbackContainer, b.btnFeedback, b.termsContainer, b.mSiCTerms, b.itemLicense, b.integralRulesContainer, b.sponsorSection, b.mSiCDonate, b.helpHeader, b.mSiCHelp, b.itemHelp, b.helpDivider, b.mSiCOpenSource, b.mSiCContact, b.mSiCReportComplaints, b.mSiCAboutUs, b.mSiCChangeLog, b.mSiCShare, b.itemShare, b.mSiCRate, b.mSiCCheckUpdate, b.itemFeedback, b.itemWebsite);
    }

    /**
     * Stores each view as given, with no checks. The argument lists in bind and in the copy
     * constructor must keep this exact order, because many parameters share a type such as
     * SettingItemView and a swap would still compile.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle, @NonNull TextView tvAppName, @NonNull TextView tvVersion, @NonNull TextView tvRegistrationNumber, @NonNull LinearLayout llAdContainer, @NonNull LinearLayout rewardContainer, @NonNull LinearLayout feedbackContainer, @NonNull Button btnFeedback, @NonNull LinearLayout termsContainer, @NonNull SettingItemView mSiCTerms, @NonNull SettingItemView itemLicense, @NonNull LinearLayout integralRulesContainer, @NonNull LinearLayout sponsorSection, @NonNull SettingItemView mSiCDonate, @NonNull TextView helpHeader, @NonNull SettingItemView mSiCHelp, @NonNull SettingItemView itemHelp, @NonNull View helpDivider, @NonNull SettingItemView mSiCOpenSource, @NonNull SettingItemView mSiCContact, @NonNull SettingItemView mSiCReportComplaints, @NonNull SettingItemView mSiCAboutUs, @NonNull SettingItemView mSiCChangeLog, @NonNull SettingItemView mSiCShare, @NonNull SettingItemView itemShare, @NonNull SettingItemView mSiCRate, @NonNull SettingItemView mSiCCheckUpdate, @NonNull SettingItemView itemFeedback, @NonNull SettingItemView itemWebsite) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
        this.tvRegistrationNumber = tvRegistrationNumber;
        this.llAdContainer = llAdContainer;
        this.rewardContainer = rewardContainer;
        this.feedbackContainer = feedbackContainer;
        this.btnFeedback = btnFeedback;
        this.termsContainer = termsContainer;
        this.mSiCTerms = mSiCTerms;
        this.itemLicense = itemLicense;
        this.integralRulesContainer = integralRulesContainer;
        this.sponsorSection = sponsorSection;
        this.mSiCDonate = mSiCDonate;
        this.helpHeader = helpHeader;
        this.mSiCHelp = mSiCHelp;
        this.itemHelp = itemHelp;
        this.helpDivider = helpDivider;
        this.mSiCOpenSource = mSiCOpenSource;
        this.mSiCContact = mSiCContact;
        this.mSiCReportComplaints = mSiCReportComplaints;
        this.mSiCAboutUs = mSiCAboutUs;
        this.mSiCChangeLog = mSiCChangeLog;
        this.mSiCShare = mSiCShare;
        this.itemShare = itemShare;
        this.mSiCRate = mSiCRate;
        this.mSiCCheckUpdate = mSiCCheckUpdate;
        this.itemFeedback = itemFeedback;
        this.itemWebsite = itemWebsite;
    }

    /**
     * Returns the same root view bind received, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes get no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params of the
        // parent's kind for the root while leaving it detached, so the call returns the layout's
        // own root rather than parent, and bind gets the view it expects.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // Attaching happens only after inflating; attachToParent true needs a non-null parent,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding returned wraps the inflated root, never parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and only a complete set
        // of views reaches the return inside it. Lookups run in declaration order and stop at the
        // first miss, so if tv_app_name and tv_version were both absent, id would still hold
        // R.id.tv_app_name and only that name would be reported.
        missingId: {
            // id is assigned before each lookup, so at any break it names the view that came back
            // null.
            id = R.id.toolbar;
            // The result is cast to the declared local type, so a view under this id that is not a
            // Toolbar throws a ClassCastException here instead of the missing-view error.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }
            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.tv_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }
            id = R.id.ll_ad_container;
            // A null here, or in any later check, skips all the remaining lookups.
            LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAdContainer == null) {
                break missingId;
            }
            id = R.id.reward_container;
            LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardContainer == null) {
                break missingId;
            }
            id = R.id.feedback_container;
            LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainer == null) {
                break missingId;
            }
            id = R.id.btn_feedback;
            Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }
            id = R.id.terms_container;
            LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
            if (termsContainer == null) {
                break missingId;
            }
            id = R.id.mSiCTerms;
            SettingItemView mSiCTerms = ViewBindings.findChildViewById(rootView, id);
            if (mSiCTerms == null) {
                break missingId;
            }
            id = R.id.item_license;
            SettingItemView itemLicense = ViewBindings.findChildViewById(rootView, id);
            if (itemLicense == null) {
                break missingId;
            }
            id = R.id.integral_rules_container;
            LinearLayout integralRulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (integralRulesContainer == null) {
                break missingId;
            }
            id = R.id.sponsor_section;
            LinearLayout sponsorSection = ViewBindings.findChildViewById(rootView, id);
            if (sponsorSection == null) {
                break missingId;
            }
            id = R.id.mSiCDonate;
            SettingItemView mSiCDonate = ViewBindings.findChildViewById(rootView, id);
            if (mSiCDonate == null) {
                break missingId;
            }
            id = R.id.help_header;
            // helpHeader only has to be a TextView; its text is neither read nor set here.
            TextView helpHeader = ViewBindings.findChildViewById(rootView, id);
            if (helpHeader == null) {
                break missingId;
            }
            id = R.id.mSiCHelp;
            SettingItemView mSiCHelp = ViewBindings.findChildViewById(rootView, id);
            if (mSiCHelp == null) {
                break missingId;
            }
            id = R.id.item_help;
            SettingItemView itemHelp = ViewBindings.findChildViewById(rootView, id);
            if (itemHelp == null) {
                break missingId;
            }
            id = R.id.help_divider;
            // Typed View, so this check only requires that some view with the id exists.
            View helpDivider = ViewBindings.findChildViewById(rootView, id);
            if (helpDivider == null) {
                break missingId;
            }
            id = R.id.mSiCOpenSource;
            SettingItemView mSiCOpenSource = ViewBindings.findChildViewById(rootView, id);
            if (mSiCOpenSource == null) {
                break missingId;
            }
            id = R.id.mSiCContact;
            SettingItemView mSiCContact = ViewBindings.findChildViewById(rootView, id);
            if (mSiCContact == null) {
                break missingId;
            }
            id = R.id.mSiCReportComplaints;
            SettingItemView mSiCReportComplaints = ViewBindings.findChildViewById(rootView, id);
            if (mSiCReportComplaints == null) {
                break missingId;
            }
            id = R.id.mSiCAboutUs;
            SettingItemView mSiCAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (mSiCAboutUs == null) {
                break missingId;
            }
            id = R.id.mSiCChangeLog;
            SettingItemView mSiCChangeLog = ViewBindings.findChildViewById(rootView, id);
            if (mSiCChangeLog == null) {
                break missingId;
            }
            id = R.id.mSiCShare;
            SettingItemView mSiCShare = ViewBindings.findChildViewById(rootView, id);
            if (mSiCShare == null) {
                break missingId;
            }
            id = R.id.item_share;
            SettingItemView itemShare = ViewBindings.findChildViewById(rootView, id);
            if (itemShare == null) {
                break missingId;
            }
            id = R.id.mSiCRate;
            SettingItemView mSiCRate = ViewBindings.findChildViewById(rootView, id);
            if (mSiCRate == null) {
                break missingId;
            }
            id = R.id.mSiCCheckUpdate;
            SettingItemView mSiCCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (mSiCCheckUpdate == null) {
                break missingId;
            }
            id = R.id.item_feedback;
            SettingItemView itemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedback == null) {
                break missingId;
            }
            id = R.id.item_website;
            SettingItemView itemWebsite = ViewBindings.findChildViewById(rootView, id);
            if (itemWebsite == null) {
                break missingId;
            }
            // Reached only when every lookup found its view; rootView must itself be a
            // LinearLayout, or this cast throws ClassCastException before any binding exists.
            return new ActivityAboutBinding((LinearLayout) rootView, toolbar, tvToolbarTitle, tvAppName, tvVersion, tvRegistrationNumber, llAdContainer, rewardContainer, feedbackContainer, btnFeedback, termsContainer, mSiCTerms, itemLicense, integralRulesContainer, sponsorSection, mSiCDonate, helpHeader, mSiCHelp, itemHelp, helpDivider, mSiCOpenSource, mSiCContact, mSiCReportComplaints, mSiCAboutUs, mSiCChangeLog, mSiCShare, itemShare, mSiCRate, mSiCCheckUpdate, itemFeedback, itemWebsite);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, for instance one ending in id/tv_version, so the message points
        // at the layout entry rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException to report a required view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
