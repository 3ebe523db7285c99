/*
 * Gives typed access to the eight child views of a group header row in the open positions list.
 * Both inflate overloads inflate the row detached, optionally add it to the parent afterwards, and
 * then hand the root to bind. bind looks up each view by id in a fixed order and either builds the
 * binding from all of them or throws. The constructor is private and called only after every
 * lookup succeeds, so an instance never holds a null view.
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
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of open_position_header_item.xml (wallet open positions: an instrument's group row): the root and every view with an id.
 */
public final class OpenPositionHeaderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox openPositionHeaderItemCheckbox;

  @NonNull
  public final TextView openPositionHeaderItemName;

  @NonNull
  public final TextView openPositionHeaderItemAssetClass;

  @NonNull
  public final TextView openPositionHeaderItemDescription;

  @NonNull
  public final TextView openPositionHeaderItemVolume;

  @NonNull
  public final BigDecimalNoPipsTextView openPositionHeaderItemProfit;

  @NonNull
  public final TextView openPositionHeaderItemProfitPercentage;

  @NonNull
  public final View openPositionHeaderItemOverlay;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private OpenPositionHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox openPositionHeaderItemCheckbox, @NonNull TextView openPositionHeaderItemName, @NonNull TextView openPositionHeaderItemAssetClass, @NonNull TextView openPositionHeaderItemDescription, @NonNull TextView openPositionHeaderItemVolume, @NonNull BigDecimalNoPipsTextView openPositionHeaderItemProfit, @NonNull TextView openPositionHeaderItemProfitPercentage, @NonNull View openPositionHeaderItemOverlay) {
    this.rootView = rootView;
    this.openPositionHeaderItemCheckbox = openPositionHeaderItemCheckbox;
    this.openPositionHeaderItemName = openPositionHeaderItemName;
    this.openPositionHeaderItemAssetClass = openPositionHeaderItemAssetClass;
    this.openPositionHeaderItemDescription = openPositionHeaderItemDescription;
    this.openPositionHeaderItemVolume = openPositionHeaderItemVolume;
    this.openPositionHeaderItemProfit = openPositionHeaderItemProfit;
    this.openPositionHeaderItemProfitPercentage = openPositionHeaderItemProfitPercentage;
    this.openPositionHeaderItemOverlay = openPositionHeaderItemOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPositionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root are not turned into layout params
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPositionHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself while still using parent to build
    // its layout params; adding it by hand below keeps the return value the row.
    View root = inflater.inflate(R.layout.open_position_header_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPositionHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the block ends in a return,
    // so the throw runs only after a break.
    missingId: {
      id = R.id.openPositionHeaderItemCheckbox;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      CheckBox openPositionHeaderItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemCheckbox == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemName;
      TextView openPositionHeaderItemName = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemName == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemAssetClass;
      TextView openPositionHeaderItemAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemAssetClass == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemDescription;
      TextView openPositionHeaderItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemDescription == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemVolume;
      TextView openPositionHeaderItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemVolume == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemProfit;
      // The cast to the declared type is unchecked, so a view with this id of another type fails
      // here with ClassCastException rather than with the missing-view message.
      BigDecimalNoPipsTextView openPositionHeaderItemProfit = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemProfit == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemProfitPercentage;
      TextView openPositionHeaderItemProfitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemProfitPercentage == null) {
        break missingId;
      }

      id = R.id.openPositionHeaderItemOverlay;
      View openPositionHeaderItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (openPositionHeaderItemOverlay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new OpenPositionHeaderItemBinding((LinearLayout) rootView, openPositionHeaderItemCheckbox, openPositionHeaderItemName, openPositionHeaderItemAssetClass, openPositionHeaderItemDescription, openPositionHeaderItemVolume, openPositionHeaderItemProfit, openPositionHeaderItemProfitPercentage, openPositionHeaderItemOverlay);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.pelvonex.xmobile2:id/openPositionHeaderItemCheckbox.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one view is reported; if the checkbox and the name
    // are both absent, the message names the checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
