/*
 * Holds typed references to the views of the order-detail layout so callers need not look each one
 * up. inflate builds the view tree from the layout and hands its root to bind. bind finds every
 * required child by id and passes them all to the private constructor in one call. A binding
 * exists only when all twenty-two child views were found and the root is a LinearLayout; otherwise
 * bind throws and nothing is returned. The fields are final, so one binding stays tied to one view
 * tree.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_order_detail.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The layout's outermost view, handed out by getRoot; it is the view given to bind, cast only
     * after every child lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar agToolbar;

    @NonNull
    public final TextView receiptInfo;

    @NonNull
    public final TextView receiptAddress;

    @NonNull
    public final TextView changeReceipt;

    @NonNull
    public final LinearLayout goodsIconArea;

    @NonNull
    public final ImageView goodsIcon;

    @NonNull
    public final LinearLayout goodsTitleArea;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsSubName;

    @NonNull
    public final TextView dealIntegral;

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView copyOrderNumber;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final TextView courierCompany;

    @NonNull
    public final TextView trackingNumber;

    @NonNull
    public final TextView copyTrackingNumber;

    @NonNull
    public final TextView createdTime;

    @NonNull
    public final TextView deliveryTime;

    @NonNull
    public final TextView transactionTime;

    @NonNull
    public final Button checkExpress;

    @NonNull
    public final Button confirmReceiptButton;

    /**
     * Private, so bind is the only way to get an instance, and no field can hold a view that was
     * not first checked for null.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar, @NonNull TextView receiptInfo, @NonNull TextView receiptAddress, @NonNull TextView changeReceipt, @NonNull LinearLayout goodsIconArea, @NonNull ImageView goodsIcon, @NonNull LinearLayout goodsTitleArea, @NonNull TextView goodsName, @NonNull TextView goodsSubName, @NonNull TextView dealIntegral, @NonNull TextView goodsCount, @NonNull TextView orderNumber, @NonNull TextView copyOrderNumber, @NonNull TextView paymentMethod, @NonNull TextView courierCompany, @NonNull TextView trackingNumber, @NonNull TextView copyTrackingNumber, @NonNull TextView createdTime, @NonNull TextView deliveryTime, @NonNull TextView transactionTime, @NonNull Button checkExpress, @NonNull Button confirmReceiptButton) {
        this.rootView = rootView;
        this.agToolbar = agToolbar;
        this.receiptInfo = receiptInfo;
        this.receiptAddress = receiptAddress;
        this.changeReceipt = changeReceipt;
        this.goodsIconArea = goodsIconArea;
        this.goodsIcon = goodsIcon;
        this.goodsTitleArea = goodsTitleArea;
        this.goodsName = goodsName;
        this.goodsSubName = goodsSubName;
        this.dealIntegral = dealIntegral;
        this.goodsCount = goodsCount;
        this.orderNumber = orderNumber;
        this.copyOrderNumber = copyOrderNumber;
        this.paymentMethod = paymentMethod;
        this.courierCompany = courierCompany;
        this.trackingNumber = trackingNumber;
        this.copyTrackingNumber = copyTrackingNumber;
        this.createdTime = createdTime;
        this.deliveryTime = deliveryTime;
        this.transactionTime = transactionTime;
        this.checkExpress = checkExpress;
        this.confirmReceiptButton = confirmReceiptButton;
    }

    /**
     * Returns the same root object on every call; this is the view to pass to setContentView or
     * add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated without a parent's layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is then called on it; with
     * false, parent only supplies the layout params used while inflating.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself rather
        // than the parent, which bind requires; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one missing, so only that
     * first missing id is reported even if several are absent.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below with id
        // still holding the id that failed; the return inside the block is reached only when no
        // lookup broke out.
        missingId: {
            // id is set before each lookup, so after a break it names the view just searched for.
            // Example: if receipt_info is absent, id still holds R.id.receipt_info when control
            // leaves the block, and the message names that id.
            id = R.id.ag_toolbar;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id.
            Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
            if (agToolbar == null) {
                break missingId;
            }
            id = R.id.receipt_info;
            TextView receiptInfo = ViewBindings.findChildViewById(rootView, id);
            if (receiptInfo == null) {
                break missingId;
            }
            id = R.id.receipt_address;
            TextView receiptAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiptAddress == null) {
                break missingId;
            }
            id = R.id.change_receipt;
            TextView changeReceipt = ViewBindings.findChildViewById(rootView, id);
            if (changeReceipt == null) {
                break missingId;
            }
            id = R.id.goods_icon_area;
            LinearLayout goodsIconArea = ViewBindings.findChildViewById(rootView, id);
            if (goodsIconArea == null) {
                break missingId;
            }
            id = R.id.goods_icon;
            ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsIcon == null) {
                break missingId;
            }
            id = R.id.goods_title_area;
            LinearLayout goodsTitleArea = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitleArea == null) {
                break missingId;
            }
            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }
            id = R.id.goods_sub_name;
            TextView goodsSubName = ViewBindings.findChildViewById(rootView, id);
            if (goodsSubName == null) {
                break missingId;
            }
            id = R.id.deal_integral;
            TextView dealIntegral = ViewBindings.findChildViewById(rootView, id);
            if (dealIntegral == null) {
                break missingId;
            }
            id = R.id.goods_count;
            TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
            if (goodsCount == null) {
                break missingId;
            }
            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }
            id = R.id.copy_order_number;
            TextView copyOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyOrderNumber == null) {
                break missingId;
            }
            id = R.id.payment_method;
            TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }
            id = R.id.courier_company;
            TextView courierCompany = ViewBindings.findChildViewById(rootView, id);
            if (courierCompany == null) {
                break missingId;
            }
            id = R.id.tracking_number;
            TextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (trackingNumber == null) {
                break missingId;
            }
            id = R.id.copy_tracking_number;
            TextView copyTrackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyTrackingNumber == null) {
                break missingId;
            }
            id = R.id.created_time;
            TextView createdTime = ViewBindings.findChildViewById(rootView, id);
            if (createdTime == null) {
                break missingId;
            }
            id = R.id.delivery_time;
            TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTime == null) {
                break missingId;
            }
            id = R.id.transaction_time;
            TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
            if (transactionTime == null) {
                break missingId;
            }
            id = R.id.check_express;
            Button checkExpress = ViewBindings.findChildViewById(rootView, id);
            if (checkExpress == null) {
                break missingId;
            }
            id = R.id.confirm_receipt_button;
            Button confirmReceiptButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmReceiptButton == null) {
                break missingId;
            }
            // rootView is cast only here, after all lookups; a root that is not a LinearLayout
            // fails with ClassCastException rather than with the missing-view message.
            return new ActivityOrderDetailBinding((LinearLayout) rootView, agToolbar, receiptInfo, receiptAddress, changeReceipt, goodsIconArea, goodsIcon, goodsTitleArea, goodsName, goodsSubName, dealIntegral, goodsCount, orderNumber, copyOrderNumber, paymentMethod, courierCompany, trackingNumber, copyTrackingNumber, createdTime, deliveryTime, transactionTime, checkExpress, confirmReceiptButton);
        }
        // Reached only by a break; getResourceName turns the int id into its full resource name so
        // the message reads as a name rather than a number.
        String missingName = rootView.getResources().getResourceName(id);
        // A layout that drops or renames a required id fails here, at bind time, instead of
        // leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
