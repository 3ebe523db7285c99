/*
 * Holds typed references to the three id-bearing text views of order_main_details under their
 * LinearLayout root, so callers reach them without findViewById. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every required view and builds the binding only
 * when all of them exist, and it can also wrap a tree that was inflated elsewhere. The fields are
 * final, so an instance keeps pointing at the same views for its whole life.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of order_main_details.xml: the root and every view with an id.
 */
public final class OrderMainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView lotsView;

  @NonNull
  public final TextView openPriceView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these views is null.
   */
  private OrderMainDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView typeView, @NonNull TextView lotsView, @NonNull TextView openPriceView) {
    this.rootView = rootView;
    this.typeView = typeView;
    this.lotsView = lotsView;
    this.openPriceView = openPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent supply layout params, and
    // the addView below then attaches the root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.order_main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first missing view. Views are checked in field order: typeView, then lotsView, then
    // openPriceView.
    missingId: {
      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.lotsView;
      TextView lotsView = ViewBindings.findChildViewById(rootView, id);
      if (lotsView == null) {
        break missingId;
      }

      id = R.id.openPriceView;
      TextView openPriceView = ViewBindings.findChildViewById(rootView, id);
      if (openPriceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OrderMainDetailsBinding((LinearLayout) rootView, typeView, lotsView, openPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
