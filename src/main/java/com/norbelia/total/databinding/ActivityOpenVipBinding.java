/*
 * Binds the activity_open_vip layout and gives typed access to 28 of its views plus the
 * LinearLayout root. The inflate overloads produce the view tree and pass its root to bind. bind
 * looks up the 28 ids one after another in field order, keeping each result in a local. The
 * constructor receives them all only if none is null. At the first null it leaves the lookup block
 * and throws with that id's resource name, so no partly bound object is ever returned.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_open_vip.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.norbelia.total.view.round.RoundTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityOpenVipBinding implements ViewBinding {
    /**
     * getRoot hands this out typed as LinearLayout, the class bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its prefix, ivBack is declared and looked up as a TextView. The element at iv_back
     * in this layout must be a TextView or subclass; an ImageView there would make bind throw
     * ClassCastException.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTutorialVideo;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvVipStatus;

    @NonNull
    public final TextView tvVipMsg;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvCopyDeviceId;

    /**
     * tvLogin is the project's RoundTextView while the other tv fields are plain TextView, so the
     * lookup for tv_login requires that class in the layout.
     */
    @NonNull
    public final RoundTextView tvLogin;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvLikeGetVip;

    @NonNull
    public final TextView tvPrivileges;

    @NonNull
    public final LinearLayout llVipPlans;

    /**
     * Each RadioGroup and each RadioButton is its own field. This class does not record which
     * button belongs to which group; that comes only from the layout.
     */
    @NonNull
    public final RadioGroup rgVipPlan;

    /**
     * The ids rb_month_1, rb_month_3 and rb_month_12 lose the underscore before the number in the
     * field names, which matters when searching for a field from an id named in an error.
     */
    @NonNull
    public final RadioButton rbMonth1;

    @NonNull
    public final RadioButton rbMonth3;

    @NonNull
    public final RadioButton rbMonth12;

    @NonNull
    public final RadioButton rbPermanent;

    @NonNull
    public final RadioButton rbLookAd;

    @NonNull
    public final LinearLayout llPayMethod;

    @NonNull
    public final RadioGroup rgPayMethod;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final TextView tvPayTips;

    @NonNull
    public final TextView tvLookAdTutorial;

    @NonNull
    public final TextView tvVipTutorial;

    /**
     * The layout element at cb_no_pay_tips must be a CheckBox, or its lookup throws
     * ClassCastException.
     */
    @NonNull
    public final CheckBox cbNoPayTips;

    @NonNull
    public final TextView tvOpenVip;

    /**
     * The longest parameter list in these bindings: 29 values in field order. Most are TextView,
     * so two swapped TextView arguments would compile and quietly attach fields to the wrong
     * views.
     */
    private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvTutorialVideo, @NonNull TextView tvCustomerService, @NonNull TextView tvVipStatus, @NonNull TextView tvVipMsg, @NonNull TextView tvDeviceId, @NonNull TextView tvCopyDeviceId, @NonNull RoundTextView tvLogin, @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvLikeGetVip, @NonNull TextView tvPrivileges, @NonNull LinearLayout llVipPlans, @NonNull RadioGroup rgVipPlan, @NonNull RadioButton rbMonth1, @NonNull RadioButton rbMonth3, @NonNull RadioButton rbMonth12, @NonNull RadioButton rbPermanent, @NonNull RadioButton rbLookAd, @NonNull LinearLayout llPayMethod, @NonNull RadioGroup rgPayMethod, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat, @NonNull TextView tvPayTips, @NonNull TextView tvLookAdTutorial, @NonNull TextView tvVipTutorial, @NonNull CheckBox cbNoPayTips, @NonNull TextView tvOpenVip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTutorialVideo = tvTutorialVideo;
        this.tvCustomerService = tvCustomerService;
        this.tvVipStatus = tvVipStatus;
        this.tvVipMsg = tvVipMsg;
        this.tvDeviceId = tvDeviceId;
        this.tvCopyDeviceId = tvCopyDeviceId;
        this.tvLogin = tvLogin;
        this.tvEmail = tvEmail;
        this.tvLogout = tvLogout;
        this.tvLikeGetVip = tvLikeGetVip;
        this.tvPrivileges = tvPrivileges;
        this.llVipPlans = llVipPlans;
        this.rgVipPlan = rgVipPlan;
        this.rbMonth1 = rbMonth1;
        this.rbMonth3 = rbMonth3;
        this.rbMonth12 = rbMonth12;
        this.rbPermanent = rbPermanent;
        this.rbLookAd = rbLookAd;
        this.llPayMethod = llPayMethod;
        this.rgPayMethod = rgPayMethod;
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.tvPayTips = tvPayTips;
        this.tvLookAdTutorial = tvLookAdTutorial;
        this.tvVipTutorial = tvVipTutorial;
        this.cbNoPayTips = cbNoPayTips;
        this.tvOpenVip = tvOpenVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is left without LayoutParams from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs; the optional parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenVipBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // Each of the 28 lookups can end the block early through break. On a full run the block
        // returns the new binding, so the lines after it run only for a missing view.
        missingId: {
            // The lookup order here sets which id is reported when several are absent: the
            // earliest in this sequence wins.
            id = R.id.iv_back;
            TextView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_tutorial_video;
            TextView tvTutorialVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialVideo == null) {
                break missingId;
            }
            id = R.id.tv_customer_service;
            TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerService == null) {
                break missingId;
            }
            id = R.id.tv_vip_status;
            TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVipStatus == null) {
                break missingId;
            }
            id = R.id.tv_vip_msg;
            TextView tvVipMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvVipMsg == null) {
                break missingId;
            }
            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }
            id = R.id.tv_copy_device_id;
            TextView tvCopyDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyDeviceId == null) {
                break missingId;
            }
            id = R.id.tv_login;
            RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.tv_like_get_vip;
            TextView tvLikeGetVip = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeGetVip == null) {
                break missingId;
            }
            id = R.id.tv_privileges;
            TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivileges == null) {
                break missingId;
            }
            id = R.id.ll_vip_plans;
            LinearLayout llVipPlans = ViewBindings.findChildViewById(rootView, id);
            if (llVipPlans == null) {
                break missingId;
            }
            id = R.id.rg_vip_plan;
            RadioGroup rgVipPlan = ViewBindings.findChildViewById(rootView, id);
            if (rgVipPlan == null) {
                break missingId;
            }
            // These three lookups, together with rb_permanent and rb_look_ad, fill the RadioButton
            // fields that sit after rgVipPlan in the field order.
            id = R.id.rb_month_1;
            RadioButton rbMonth1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMonth1 == null) {
                break missingId;
            }
            id = R.id.rb_month_3;
            RadioButton rbMonth3 = ViewBindings.findChildViewById(rootView, id);
            if (rbMonth3 == null) {
                break missingId;
            }
            id = R.id.rb_month_12;
            RadioButton rbMonth12 = ViewBindings.findChildViewById(rootView, id);
            if (rbMonth12 == null) {
                break missingId;
            }
            id = R.id.rb_permanent;
            RadioButton rbPermanent = ViewBindings.findChildViewById(rootView, id);
            if (rbPermanent == null) {
                break missingId;
            }
            id = R.id.rb_look_ad;
            RadioButton rbLookAd = ViewBindings.findChildViewById(rootView, id);
            if (rbLookAd == null) {
                break missingId;
            }
            id = R.id.ll_pay_method;
            LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (llPayMethod == null) {
                break missingId;
            }
            id = R.id.rg_pay_method;
            RadioGroup rgPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (rgPayMethod == null) {
                break missingId;
            }
            id = R.id.rb_alipay;
            RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }
            id = R.id.rb_wechat;
            RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
            if (rbWechat == null) {
                break missingId;
            }
            id = R.id.tv_pay_tips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
                break missingId;
            }
            id = R.id.tv_look_ad_tutorial;
            TextView tvLookAdTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tvLookAdTutorial == null) {
                break missingId;
            }
            id = R.id.tv_vip_tutorial;
            TextView tvVipTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTutorial == null) {
                break missingId;
            }
            id = R.id.cb_no_pay_tips;
            CheckBox cbNoPayTips = ViewBindings.findChildViewById(rootView, id);
            if (cbNoPayTips == null) {
                break missingId;
            }
            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }
            // Reached only when all 28 lookups succeeded. The cast of rootView throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityOpenVipBinding((LinearLayout) rootView, ivBack, tvTutorialVideo, tvCustomerService, tvVipStatus, tvVipMsg, tvDeviceId, tvCopyDeviceId, tvLogin, tvEmail, tvLogout, tvLikeGetVip, tvPrivileges, llVipPlans, rgVipPlan, rbMonth1, rbMonth3, rbMonth12, rbPermanent, rbLookAd, llPayMethod, rgPayMethod, rbAlipay, rbWechat, tvPayTips, tvLookAdTutorial, tvVipTutorial, cbNoPayTips, tvOpenVip);
        }
        // Example: if tv_open_vip is the only missing view, all 27 earlier lookups succeed, their
        // results are discarded, and the name resolved here is the one for tv_open_vip.
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the id's resource name after the fixed prefix, so a
        // failure points straight at the layout element that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
