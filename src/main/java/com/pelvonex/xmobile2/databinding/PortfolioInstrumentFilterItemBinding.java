/*
 * Holds the instrument row layout: a LinearLayout root with a CheckBox and three TextViews found
 * by id. inflate creates the views and hands the root to bind, which looks each child up in a
 * fixed order. It builds the binding only when all four are present and otherwise throws, naming
 * the first missing id.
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
 * View binding of portfolio_instrument_filter_item.xml (wallet filters: an instrument row of the instrument search (check, name, asset class, description)): the root and every view with an id.
 */
public final class PortfolioInstrumentFilterItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox instrumentCheckbox;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView instrumentAssetClass;

  @NonNull
  public final TextView instrumentDescription;

  private PortfolioInstrumentFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox instrumentCheckbox, @NonNull TextView instrumentName, @NonNull TextView instrumentAssetClass, @NonNull TextView instrumentDescription) {
    this.rootView = rootView;
    this.instrumentCheckbox = instrumentCheckbox;
    this.instrumentName = instrumentName;
    this.instrumentAssetClass = instrumentAssetClass;
    this.instrumentDescription = instrumentDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioInstrumentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioInstrumentFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. When attachToParent is true the root is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_instrument_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioInstrumentFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. If instrumentName is absent, the
    // checkbox lookup passes, id is left as R.id.instrumentName, and the message ends with its
    // resource name in the form package:id/instrumentName.
    missingId: {
      id = R.id.instrumentCheckbox;
      CheckBox instrumentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (instrumentCheckbox == null) {
        break missingId;
      }

      id = R.id.instrumentName;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.instrumentAssetClass;
      TextView instrumentAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAssetClass == null) {
        break missingId;
      }

      id = R.id.instrumentDescription;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      return new PortfolioInstrumentFilterItemBinding((LinearLayout) rootView, instrumentCheckbox, instrumentName, instrumentAssetClass, instrumentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
