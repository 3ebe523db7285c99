/*
 * Holds direct references to the views of one closed-position row. inflate creates
 * history_position_item and passes its root to bind. bind looks up each required id below the root
 * in a fixed order and throws a NullPointerException naming the first one missing. Only a complete
 * set reaches the private constructor, so every public field is non-null.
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
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of history_position_item.xml (wallet history: a closed position row): the root and every view with an id.
 */
public final class HistoryPositionItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView assetClass;

  @NonNull
  public final TextView side;

  /**
   * profit, closePrice, openPrice and lots use BigDecimalNoPipsTextView; the other fields are
   * plain TextViews.
   */
  @NonNull
  public final BigDecimalNoPipsTextView profit;

  @NonNull
  public final TextView currency;

  /**
   * Close and open moments each take two views, a date and a time, bound from separate ids.
   */
  @NonNull
  public final TextView closeDate;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final BigDecimalNoPipsTextView closePrice;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final BigDecimalNoPipsTextView openPrice;

  @NonNull
  public final TextView position;

  @NonNull
  public final BigDecimalNoPipsTextView lots;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private HistoryPositionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView instrumentName, @NonNull TextView assetClass, @NonNull TextView side, @NonNull BigDecimalNoPipsTextView profit, @NonNull TextView currency, @NonNull TextView closeDate, @NonNull TextView closeTime, @NonNull BigDecimalNoPipsTextView closePrice, @NonNull TextView openDate, @NonNull TextView openTime, @NonNull BigDecimalNoPipsTextView openPrice, @NonNull TextView position, @NonNull BigDecimalNoPipsTextView lots) {
    this.rootView = rootView;
    this.instrumentName = instrumentName;
    this.assetClass = assetClass;
    this.side = side;
    this.profit = profit;
    this.currency = currency;
    this.closeDate = closeDate;
    this.closeTime = closeTime;
    this.closePrice = closePrice;
    this.openDate = openDate;
    this.openTime = openTime;
    this.openPrice = openPrice;
    this.position = position;
    this.lots = lots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPositionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params for that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.history_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPositionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.instrumentName;
      // Here field names equal the id names, so R.id.instrumentName binds instrumentName.
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.assetClass;
      TextView assetClass = ViewBindings.findChildViewById(rootView, id);
      if (assetClass == null) {
        break missingId;
      }

      id = R.id.side;
      TextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.profit;
      // findChildViewById's generic result is cast to BigDecimalNoPipsTextView on assignment, so a
      // plain TextView at R.id.profit throws ClassCastException instead of binding.
      BigDecimalNoPipsTextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.closeDate;
      TextView closeDate = ViewBindings.findChildViewById(rootView, id);
      if (closeDate == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.closePrice;
      BigDecimalNoPipsTextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.openDate;
      TextView openDate = ViewBindings.findChildViewById(rootView, id);
      if (openDate == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.openPrice;
      BigDecimalNoPipsTextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.position;
      // Example of the ordering: if position and lots are both missing, the exception names
      // position, the earlier lookup.
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.lots;
      BigDecimalNoPipsTextView lots = ViewBindings.findChildViewById(rootView, id);
      if (lots == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all lookups succeed.
      return new HistoryPositionItemBinding((LinearLayout) rootView, instrumentName, assetClass, side, profit, currency, closeDate, closeTime, closePrice, openDate, openTime, openPrice, position, lots);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
