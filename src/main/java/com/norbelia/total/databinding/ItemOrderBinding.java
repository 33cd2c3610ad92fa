/*
 * Holds typed references to the views of an order item whose root is a CardView, so callers do not
 * have to look them up again. inflate builds the view tree from its layout resource, adds it to a
 * parent if asked, and hands it to bind. bind finds each required child by id in a fixed order and
 * either builds the binding or throws. Every field is final and set once in the constructor, so
 * each binding stays tied to one view tree.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ItemOrderBinding implements ViewBinding {
    /**
     * Same object as cardView, because bind fills both from one cast of the bound root.
     */
    public final CardView rootView;

    public final CardView cardView;

    public final View divider;

    public final ImageView imageView;

    public final TextView labelText;

    public final RoundTextView roundBadge;

    public final RoundTextView roundLabel;

    public final RoundTextView roundTextView;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView textView;

    public final TextView valueText;

    /**
     * Arguments arrive in bind's lookup order, not in field declaration order, so a binding built
     * by hand must follow this parameter list.
     */
    public ItemOrderBinding(CardView rootView, CardView cardView, ImageView imageView,
                             RoundTextView roundTextView, TextView textView, TextView labelText,
                             TextView valueText, RoundTextView roundLabel, TextView secondaryText,
                             TextView tertiaryText, RoundTextView roundBadge, View divider) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.roundTextView = roundTextView;
        this.textView = textView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.roundLabel = roundLabel;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.roundBadge = roundBadge;
        this.divider = divider;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so root is the item's CardView itself; with
        // attach set to true the inflater would return the parent instead. Passing parent still
        // lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.N, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException and not with the missing-view error.
            CardView cardView = (CardView) rootView;

            id = R.id.I1;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                // The break leaves the labeled block and skips the constructor, so control lands
                // on the throw below.
                break missingId;
            }

            id = R.id.Q5;
            RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
            if (roundTextView == null) {
                break missingId;
            }

            id = R.id.X5;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.y6;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.B6;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.O6;
            RoundTextView roundLabel = ViewBindings.findChildViewById(rootView, id);
            if (roundLabel == null) {
                break missingId;
            }

            id = R.id.V6;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.X6;
            TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            id = R.id.d7;
            RoundTextView roundBadge = ViewBindings.findChildViewById(rootView, id);
            if (roundBadge == null) {
                break missingId;
            }

            id = R.id.D7;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new ItemOrderBinding((CardView) rootView, cardView, imageView, roundTextView,
                    textView, labelText, valueText, roundLabel, secondaryText, tertiaryText,
                    roundBadge, divider);
        }
        // Example: if the first four lookups succeed and the fifth finds nothing, id still holds
        // that fifth id, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that no longer matches this binding fails here at bind time, before any caller
        // reads a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
