/*
 * Binds indicator_price_type_selector: a title and four price type TextViews (close, open, high
 * and low), with three separator views between them, inside a LinearLayout root. bind checks the
 * eight ids in the order title, close, separatorCloseOpen, open, separatorOpenHigh, high,
 * separatorHighLow and low. It reports the first absent one by resource name through a
 * NullPointerException. No binding is built unless all eight are found, and the finished fields
 * are final and public.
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
 * View binding of indicator_price_type_selector.xml: the root and every view with an id.
 */
public final class IndicatorPriceTypeSelectorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView priceTypeClose;

  /**
   * Separators are assigned to plain View, so no type check applies to them; only their presence
   * is required.
   */
  @NonNull
  public final View separatorCloseOpen;

  @NonNull
  public final TextView priceTypeOpen;

  @NonNull
  public final View separatorOpenHigh;

  @NonNull
  public final TextView priceTypeHigh;

  @NonNull
  public final View separatorHighLow;

  @NonNull
  public final TextView priceTypeLow;

  /**
   * Eight views follow the root, split between TextView and View, so a swapped pair of same-typed
   * arguments would compile unnoticed.
   */
  private IndicatorPriceTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView priceTypeClose, @NonNull View separatorCloseOpen, @NonNull TextView priceTypeOpen, @NonNull View separatorOpenHigh, @NonNull TextView priceTypeHigh, @NonNull View separatorHighLow, @NonNull TextView priceTypeLow) {
    this.rootView = rootView;
    this.title = title;
    this.priceTypeClose = priceTypeClose;
    this.separatorCloseOpen = separatorCloseOpen;
    this.priceTypeOpen = priceTypeOpen;
    this.separatorOpenHigh = separatorOpenHigh;
    this.priceTypeHigh = priceTypeHigh;
    this.separatorHighLow = separatorHighLow;
    this.priceTypeLow = priceTypeLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPriceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPriceTypeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.indicator_price_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPriceTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if separatorHighLow is absent, the first six lookups succeed, id is set to that
    // separator's id, and the break sends it to the error path; priceTypeLow is never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.priceTypeClose;
      // Assigned as TextView, so the implicit cast fails with ClassCastException if another class
      // sits under this id.
      TextView priceTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeClose == null) {
        break missingId;
      }

      id = R.id.separatorCloseOpen;
      View separatorCloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (separatorCloseOpen == null) {
        break missingId;
      }

      id = R.id.priceTypeOpen;
      TextView priceTypeOpen = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeOpen == null) {
        break missingId;
      }

      id = R.id.separatorOpenHigh;
      View separatorOpenHigh = ViewBindings.findChildViewById(rootView, id);
      if (separatorOpenHigh == null) {
        break missingId;
      }

      id = R.id.priceTypeHigh;
      TextView priceTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeHigh == null) {
        break missingId;
      }

      id = R.id.separatorHighLow;
      View separatorHighLow = ViewBindings.findChildViewById(rootView, id);
      if (separatorHighLow == null) {
        break missingId;
      }

      id = R.id.priceTypeLow;
      TextView priceTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeLow == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight children are found.
      return new IndicatorPriceTypeSelectorBinding((LinearLayout) rootView, title, priceTypeClose, separatorCloseOpen, priceTypeOpen, separatorOpenHigh, priceTypeHigh, separatorHighLow, priceTypeLow);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message; for an
    // id that is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
