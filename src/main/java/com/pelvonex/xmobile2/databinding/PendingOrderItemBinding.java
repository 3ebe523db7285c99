/*
 * Binds the seven id-bearing views of one pending-order row under a LinearLayout root: a checkbox,
 * five text views and an indicator held as a plain View. Both inflate overloads create the row and
 * funnel it into bind, which finds each view, stops at the first one absent, and otherwise passes
 * all of them to the private constructor. A binding holds only these final references and the
 * root, so it can be kept with a recycled row and reused for the life of that view.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of pending_order_item.xml (wallet pending orders: an order row (checkbox, side, volume, open price, last value with its title)): the root and every view with an id.
 */
public final class PendingOrderItemBinding implements ViewBinding {
  /**
   * getRoot returns this root, which is the view a caller attaches or hands to a list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox pendingOrderItemCheckbox;

  @NonNull
  public final TextView pendingOrderItemSide;

  @NonNull
  public final TextView pendingOrderItemVolume;

  @NonNull
  public final TextView pendingOrderItemOpenPrice;

  /**
   * The last-value difference, value and indicator are three separate views, so updating one does
   * not touch the other two.
   */
  @NonNull
  public final TextView pendingOrderItemLastValueDifference;

  @NonNull
  public final TextView pendingOrderItemLastValue;

  /**
   * Typed as View, so the indicator can be any widget carrying this id. Callers use only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View pendingOrderItemLastValueIndicator;

  /**
   * The constructor is reached only from bind, after all seven lookups have succeeded.
   */
  private PendingOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox pendingOrderItemCheckbox, @NonNull TextView pendingOrderItemSide, @NonNull TextView pendingOrderItemVolume, @NonNull TextView pendingOrderItemOpenPrice, @NonNull TextView pendingOrderItemLastValueDifference, @NonNull TextView pendingOrderItemLastValue, @NonNull View pendingOrderItemLastValueIndicator) {
    this.rootView = rootView;
    this.pendingOrderItemCheckbox = pendingOrderItemCheckbox;
    this.pendingOrderItemSide = pendingOrderItemSide;
    this.pendingOrderItemVolume = pendingOrderItemVolume;
    this.pendingOrderItemOpenPrice = pendingOrderItemOpenPrice;
    this.pendingOrderItemLastValueDifference = pendingOrderItemLastValueDifference;
    this.pendingOrderItemLastValue = pendingOrderItemLastValue;
    this.pendingOrderItemLastValueIndicator = pendingOrderItemLastValueIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build layout params for the
    // row. addView below attaches it only if attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pending_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id always
    // holds the lookup in progress, so the thrown message names the first missing view in field
    // order.
    missingId: {
      id = R.id.pendingOrderItemCheckbox;
      CheckBox pendingOrderItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemCheckbox == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemSide;
      TextView pendingOrderItemSide = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemSide == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemVolume;
      TextView pendingOrderItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemVolume == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemOpenPrice;
      TextView pendingOrderItemOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemOpenPrice == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemLastValueDifference;
      TextView pendingOrderItemLastValueDifference = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemLastValueDifference == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemLastValue;
      TextView pendingOrderItemLastValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemLastValue == null) {
        break missingId;
      }

      id = R.id.pendingOrderItemLastValueIndicator;
      View pendingOrderItemLastValueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderItemLastValueIndicator == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is some other
      // view type.
      return new PendingOrderItemBinding((LinearLayout) rootView, pendingOrderItemCheckbox, pendingOrderItemSide, pendingOrderItemVolume, pendingOrderItemOpenPrice, pendingOrderItemLastValueDifference, pendingOrderItemLastValue, pendingOrderItemLastValueIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
