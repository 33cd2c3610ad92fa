/*
 * Binds a CardView-rooted item layout to its child views: a RoundTextView, an ImageView and three
 * TextViews. inflate creates the view tree and passes it to bind, which can also be called
 * directly on an existing tree. bind looks up each child by id in a fixed order and throws, naming
 * the first missing id, if any lookup fails. The root appears twice, as rootView and as cardView,
 * both referring to the same object.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.calculator.R;
import com.norbelia.total.view.round.RoundTextView;

public final class AgItemOtherAppBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public AgItemOtherAppBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundTextView roundTextView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.roundTextView = roundTextView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the item root; when attachToParent is
    // true, parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgItemOtherAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the view it was looking for; if R.id.A0 and
    // R.id.m2 resolve but R.id.v6 does not, the message names R.id.v6 and no later ids are
    // checked.
    missingId: {
      // The root itself serves as cardView; this cast runs before any lookup, so a root that is
      // not a CardView fails with a ClassCastException before missing children are reported.
      CardView cardView = (CardView) rootView;

      id = R.id.A0;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = R.id.m2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v6;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.U6;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // rootView and cardView are both the same root view cast to CardView.
      return new AgItemOtherAppBinding((CardView) rootView, cardView, roundTextView, imageView,
          firstText, secondText, thirdText);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
