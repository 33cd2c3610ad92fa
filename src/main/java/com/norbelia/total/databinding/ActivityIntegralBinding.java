/*
 * Binds the activity_integral layout and hands back one object that exposes 21 of its views as
 * typed public fields, among them two RadioGroup views and seven RadioButton views. The inflate
 * methods create the view tree and always finish through bind. bind can also be used on a tree
 * that was inflated elsewhere. It walks the ids in declaration order, stops at the first one not
 * found and reports it by resource name; otherwise it builds the instance through the private
 * constructor. Nothing is cached or shared between instances, so each call yields a new object
 * over whatever tree it was given.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_integral.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityIntegralBinding implements ViewBinding {
    /**
     * getRoot returns this as LinearLayout, narrowing the View type that ViewBinding declares, so
     * callers get the concrete root class without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView totalFractionText;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final TextView rankText;

    /**
     * amountGroup and payTypeGroup are bound separately from the RadioButton fields. This class
     * does not link them, so which button sits in which group is decided only by the layout.
     */
    @NonNull
    public final RadioGroup amountGroup;

    /**
     * The RadioButton fields from here on are found by single-letter ids, so their names cannot be
     * read off the id. When an error names one of those ids, match it to a field through its
     * lookup in bind.
     */
    @NonNull
    public final RadioButton checkInOption;

    @NonNull
    public final RadioButton rewardAdOption;

    @NonNull
    public final RadioButton payOptionFirst;

    @NonNull
    public final RadioButton payOptionSecond;

    @NonNull
    public final RadioButton payOptionThird;

    @NonNull
    public final LinearLayout maiLLPAY;

    @NonNull
    public final TextView payTypeLabel;

    @NonNull
    public final RadioGroup payTypeGroup;

    @NonNull
    public final RadioButton alipayOption;

    @NonNull
    public final RadioButton wechatOption;

    @NonNull
    public final TextView privilegesText;

    @NonNull
    public final TextView helpButton;

    /**
     * agreementCheck must be a CheckBox and submitButton a Button in the layout. Changing either
     * element to a plain TextView makes bind fail with ClassCastException at the matching lookup.
     */
    @NonNull
    public final CheckBox agreementCheck;

    @NonNull
    public final Button submitButton;

    /**
     * The constructor copies its arguments as given and checks nothing. It is private, so the only
     * route to an instance is bind, which has already rejected every null.
     */
    private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView userIdText, @NonNull TextView copyButton, @NonNull TextView totalFractionText, @NonNull LinearLayout rankLayout, @NonNull TextView rankText, @NonNull RadioGroup amountGroup, @NonNull RadioButton checkInOption, @NonNull RadioButton rewardAdOption, @NonNull RadioButton payOptionFirst, @NonNull RadioButton payOptionSecond, @NonNull RadioButton payOptionThird, @NonNull LinearLayout maiLLPAY, @NonNull TextView payTypeLabel, @NonNull RadioGroup payTypeGroup, @NonNull RadioButton alipayOption, @NonNull RadioButton wechatOption, @NonNull TextView privilegesText, @NonNull TextView helpButton, @NonNull CheckBox agreementCheck, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.userIdText = userIdText;
        this.copyButton = copyButton;
        this.totalFractionText = totalFractionText;
        this.rankLayout = rankLayout;
        this.rankText = rankText;
        this.amountGroup = amountGroup;
        this.checkInOption = checkInOption;
        this.rewardAdOption = rewardAdOption;
        this.payOptionFirst = payOptionFirst;
        this.payOptionSecond = payOptionSecond;
        this.payOptionThird = payOptionThird;
        this.maiLLPAY = maiLLPAY;
        this.payTypeLabel = payTypeLabel;
        this.payTypeGroup = payTypeGroup;
        this.alipayOption = alipayOption;
        this.wechatOption = wechatOption;
        this.privilegesText = privilegesText;
        this.helpButton = helpButton;
        this.agreementCheck = agreementCheck;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the inflated root carries no LayoutParams
        // from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies LayoutParams here. Attaching is done separately
        // below, so the value passed to bind is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.activity_integral, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child. With attachToParent true and a
            // null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // A break skips the constructor call and lands on the error lines after the block. Because
        // id is declared outside the block, it still holds the last id tried at that point.
        missingId: {
            id = R.id.back_button;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.user_id_text;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }
            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.total_fraction_text;
            TextView totalFractionText = ViewBindings.findChildViewById(rootView, id);
            if (totalFractionText == null) {
                break missingId;
            }
            id = R.id.rank_layout;
            LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }
            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.amount_group;
            RadioGroup amountGroup = ViewBindings.findChildViewById(rootView, id);
            if (amountGroup == null) {
                break missingId;
            }
            // From here through R.id.o, and again at R.id.p and R.id.q, the id names do not match
            // the local and field names. A check of this code against the layout must therefore go
            // by the id, not by the variable.
            id = R.id.k;
            RadioButton checkInOption = ViewBindings.findChildViewById(rootView, id);
            if (checkInOption == null) {
                break missingId;
            }
            id = R.id.l;
            RadioButton rewardAdOption = ViewBindings.findChildViewById(rootView, id);
            if (rewardAdOption == null) {
                break missingId;
            }
            id = R.id.m;
            RadioButton payOptionFirst = ViewBindings.findChildViewById(rootView, id);
            if (payOptionFirst == null) {
                break missingId;
            }
            id = R.id.n;
            RadioButton payOptionSecond = ViewBindings.findChildViewById(rootView, id);
            if (payOptionSecond == null) {
                break missingId;
            }
            id = R.id.o;
            RadioButton payOptionThird = ViewBindings.findChildViewById(rootView, id);
            if (payOptionThird == null) {
                break missingId;
            }
            // Id, local and field share the exact name maiLLPAY, unlike the other ids, which are
            // snake case in the layout and camel case here.
            id = R.id.maiLLPAY;
            LinearLayout maiLLPAY = ViewBindings.findChildViewById(rootView, id);
            if (maiLLPAY == null) {
                break missingId;
            }
            id = R.id.pay_type_label;
            TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (payTypeLabel == null) {
                break missingId;
            }
            id = R.id.pay_type_group;
            RadioGroup payTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (payTypeGroup == null) {
                break missingId;
            }
            id = R.id.p;
            RadioButton alipayOption = ViewBindings.findChildViewById(rootView, id);
            if (alipayOption == null) {
                break missingId;
            }
            id = R.id.q;
            RadioButton wechatOption = ViewBindings.findChildViewById(rootView, id);
            if (wechatOption == null) {
                break missingId;
            }
            id = R.id.privileges_text;
            TextView privilegesText = ViewBindings.findChildViewById(rootView, id);
            if (privilegesText == null) {
                break missingId;
            }
            id = R.id.help_button;
            TextView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.agreement_check;
            CheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. Several share the RadioButton
            // type and several the TextView type, so a swap among the same type compiles and would
            // bind a field to another field's view without any error.
            return new ActivityIntegralBinding((LinearLayout) rootView, backButton, userIdText, copyButton, totalFractionText, rankLayout, rankText, amountGroup, checkInOption, rewardAdOption, payOptionFirst, payOptionSecond, payOptionThird, maiLLPAY, payTypeLabel, payTypeGroup, alipayOption, wechatOption, privilegesText, helpButton, agreementCheck, submitButton);
        }
        // Example: if rank_layout and rank_text are both missing, the break happens at
        // rank_layout. The message names rank_layout, and rank_text is never looked up.
        String missingName = rootView.getResources().getResourceName(id);
        // Callers that catch failures from bind must catch NullPointerException. The text is the
        // fixed prefix followed by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
