/*
 * Binds the views of the activity_express layout: a toolbar, the TextViews tvTrackingNumber,
 * copyTrackingNumber, tvOrderNumber, copyOrderNumber and tvReceiptAddress, and a RecyclerView.
 * inflate builds the layout and hands its root to bind, which checks seven ids in order and throws
 * naming the first absent one. Only a full set produces a binding, and its root must be a
 * LinearLayout.
 */
package com.norbelia.total.databinding;

// View binding for res/layout/activity_express.xml, in the form the view-binding generator writes it
// (no annotation processor runs in this build, so it is kept by hand with the layout).

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbelia.calculator.R;

public final class ActivityExpressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar tbAID;

    @NonNull
    public final TextView tvTrackingNumber;

    @NonNull
    public final TextView copyTrackingNumber;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView copyOrderNumber;

    @NonNull
    public final TextView tvReceiptAddress;

    /**
     * Bound as a RecyclerView only; no adapter or layout manager is set here, so the caller must
     * supply both before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views as given. bind passes them in this parameter order, and several are
     * TextViews, so only the order keeps each field on its own view.
     */
    private ActivityExpressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbAID, @NonNull TextView tvTrackingNumber, @NonNull TextView copyTrackingNumber, @NonNull TextView tvOrderNumber, @NonNull TextView copyOrderNumber, @NonNull TextView tvReceiptAddress, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tbAID = tbAID;
        this.tvTrackingNumber = tvTrackingNumber;
        this.copyTrackingNumber = copyTrackingNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.copyOrderNumber = copyOrderNumber;
        this.tvReceiptAddress = tvReceiptAddress;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout params here; attaching is done afterwards, so bind receives
        // the layout's root and not parent.
        View root = inflater.inflate(R.layout.activity_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, named in the error when it is missing.
        int id;
        missingId: {
            // id changes before each lookup, so if recycler_view alone were absent, the six
            // earlier lookups would pass and the error would name recycler_view.
            id = R.id.tbAID;
            Toolbar tbAID = ViewBindings.findChildViewById(rootView, id);
            if (tbAID == null) {
                break missingId;
            }
            id = R.id.tv_tracking_number;
            TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackingNumber == null) {
                break missingId;
            }
            id = R.id.copy_tracking_number;
            TextView copyTrackingNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyTrackingNumber == null) {
                break missingId;
            }
            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }
            id = R.id.copy_order_number;
            TextView copyOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyOrderNumber == null) {
                break missingId;
            }
            id = R.id.tv_receipt_address;
            TextView tvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptAddress == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all seven views were found; the cast requires rootView to be a
            // LinearLayout.
            return new ActivityExpressBinding((LinearLayout) rootView, tbAID, tvTrackingNumber, copyTrackingNumber, tvOrderNumber, copyOrderNumber, tvReceiptAddress, recyclerView);
        }
        // Only a break lands here; the resource name makes the message name the layout entry
        // instead of a number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
