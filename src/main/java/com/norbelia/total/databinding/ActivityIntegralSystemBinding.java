/*
 * Binds the activity_integral_system layout and exposes nine views from its tree as typed fields:
 * two ImageView, six CardView and one FrameLayout. inflate builds the tree and calls bind. bind
 * finds each of the nine ids in turn and either returns a new instance or throws, naming the first
 * id it could not find.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_integral_system.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityIntegralSystemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ActivityOpenVipBinding binds the same iv_back id as a TextView. Each binding casts to its
     * own field type, so the shared id works only because each layout declares its own view class
     * at that id.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final CardView cvAiIntegral;

    @NonNull
    public final CardView cvAiGift;

    @NonNull
    public final CardView cvAiDetail;

    @NonNull
    public final CardView cvAiShippingAddress;

    @NonNull
    public final CardView cvAiOrderList;

    @NonNull
    public final CardView cvAds;

    @NonNull
    public final FrameLayout flAds;

    /**
     * Private, so instances come only from bind, after all nine views have been found non-null.
     */
    private ActivityIntegralSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull CardView cvAiIntegral, @NonNull CardView cvAiGift, @NonNull CardView cvAiDetail, @NonNull CardView cvAiShippingAddress, @NonNull CardView cvAiOrderList, @NonNull CardView cvAds, @NonNull FrameLayout flAds) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.cvAiIntegral = cvAiIntegral;
        this.cvAiGift = cvAiGift;
        this.cvAiDetail = cvAiDetail;
        this.cvAiShippingAddress = cvAiShippingAddress;
        this.cvAiOrderList = cvAiOrderList;
        this.cvAds = cvAds;
        this.flAds = flAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no LayoutParams from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralSystemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the layout root; attaching, if
        // asked, happens below.
        View root = inflater.inflate(R.layout.activity_integral_system, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralSystemBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // Each lookup that returns null breaks out of this block to the error lines, and id still
        // holds the id that failed. Lookups after the first miss are skipped.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.cv_ai_integral;
            CardView cvAiIntegral = ViewBindings.findChildViewById(rootView, id);
            if (cvAiIntegral == null) {
                break missingId;
            }
            id = R.id.cv_ai_gift;
            CardView cvAiGift = ViewBindings.findChildViewById(rootView, id);
            if (cvAiGift == null) {
                break missingId;
            }
            id = R.id.cv_ai_detail;
            CardView cvAiDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvAiDetail == null) {
                break missingId;
            }
            id = R.id.cv_ai_shipping_address;
            CardView cvAiShippingAddress = ViewBindings.findChildViewById(rootView, id);
            if (cvAiShippingAddress == null) {
                break missingId;
            }
            id = R.id.cv_ai_order_list;
            CardView cvAiOrderList = ViewBindings.findChildViewById(rootView, id);
            if (cvAiOrderList == null) {
                break missingId;
            }
            id = R.id.cv_ads;
            CardView cvAds = ViewBindings.findChildViewById(rootView, id);
            if (cvAds == null) {
                break missingId;
            }
            id = R.id.fl_ads;
            FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
            if (flAds == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityIntegralSystemBinding((LinearLayout) rootView, ivBack, ivShare, cvAiIntegral, cvAiGift, cvAiDetail, cvAiShippingAddress, cvAiOrderList, cvAds, flAds);
        }
        // For example, if cv_ai_gift is the first id not found, the name resolved here is the one
        // for cv_ai_gift.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
