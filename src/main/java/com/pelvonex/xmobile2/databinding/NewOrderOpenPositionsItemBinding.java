/*
 * Declares the row binding for an open position: five final view fields, the bindable row data and
 * item actions, and static factories. The factories resolve the concrete class through the data
 * binding mapper for R.layout.new_order_open_positions_item, and the shorter forms fill in the
 * default component. Subclasses implement the two setters. The getters only return what was last
 * stored, which is null before any set.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.OpenPositionRow;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of new_order_open_positions_item: an open position row (selection, side badge, volume, open price and profit).
 */
public abstract class NewOrderOpenPositionsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox openPositionChecked;

  @NonNull
  public final TextView openPositionSide;

  @NonNull
  public final TextView openPositionVolume;

  @NonNull
  public final TextView openPositionOpenPrice;

  @NonNull
  public final TextView openPositionProfit;

  /**
   * The row being shown; the subclass reads it both when the views are rebound and when they are
   * clicked.
   */
  @Bindable
  protected OpenPositionRow mData;

  /**
   * Stored by setActions and returned by getActions; it may be null.
   */
  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected NewOrderOpenPositionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox openPositionChecked, TextView openPositionSide, TextView openPositionVolume, TextView openPositionOpenPrice, TextView openPositionProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPositionChecked = openPositionChecked;
    this.openPositionSide = openPositionSide;
    this.openPositionVolume = openPositionVolume;
    this.openPositionOpenPrice = openPositionOpenPrice;
    this.openPositionProfit = openPositionProfit;
  }

  public abstract void setData(@Nullable OpenPositionRow data);

  @Nullable
  public OpenPositionRow getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static NewOrderOpenPositionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderOpenPositionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for it. root supplies layout params even
    // when attachToRoot is false.
    return ViewDataBinding.<NewOrderOpenPositionsItemBinding>inflateInternal(inflater, R.layout.new_order_open_positions_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderOpenPositionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderOpenPositionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from new_order_open_positions_item for the mapper to return a binding of
    // this type.
    return (NewOrderOpenPositionsItemBinding) bind(component, view, R.layout.new_order_open_positions_item);
  }
}
