/*
 * Gives typed access to the views of a receipt item rooted at a CardView, one of them a CheckBox.
 * inflate builds the tree from its layout resource without attaching it, adds it to the parent if
 * asked, and passes it to bind. bind finds seven required children by id in a fixed order. Any
 * missing child stops the lookups and raises an exception that names that child's resource.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ItemReceiptBinding implements ViewBinding {
    /**
     * Same object as cardView; both come from one cast of the bound root.
     */
    public final CardView rootView;

    public final CardView cardView;

    public final CheckBox checkBox;

    public final ImageView imageView;

    public final TextView labelText;

    public final RoundTextView roundBadge;

    public final RoundTextView roundStatus;

    public final RoundTextView roundTextView;

    public final TextView textView;

    /**
     * Parameters follow bind's lookup order, with the root first.
     */
    public ItemReceiptBinding(CardView rootView, CardView cardView, CheckBox checkBox,
                               ImageView imageView, TextView textView, RoundTextView roundTextView,
                               RoundTextView roundBadge, TextView labelText,
                               RoundTextView roundStatus) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
        this.roundTextView = roundTextView;
        this.roundBadge = roundBadge;
        this.labelText = labelText;
        this.roundStatus = roundStatus;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemReceiptBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the returned view is the receipt card itself,
        // which bind requires to be a CardView.
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReceiptBinding bind(View rootView) {
        int id;
        missingId: {
            // A root of any other view type fails here with ClassCastException before any child is
            // looked up.
            CardView cardView = (CardView) rootView;

            id = R.id.R;
            // The CheckBox is found first, so a layout without it reports this id even if other
            // children are also missing.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.f2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.N5;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.R5;
            RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.U5;
            RoundTextView roundBadge = ViewBindings.findChildViewById(rootView, id);
            if (roundBadge == null) {
                break missingId;
            }

            id = R.id.C6;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.c7;
            RoundTextView roundStatus = ViewBindings.findChildViewById(rootView, id);
            if (roundStatus == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view.
            return new ItemReceiptBinding((CardView) rootView, cardView, checkBox, imageView,
                    textView, roundTextView, roundBadge, labelText, roundStatus);
        }
        // getResourceName turns the stored id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
