/*
 * Declares the pending order row binding: the checkbox, side, volume and open price views, the
 * bindable item and row actions, and the static factories. inflate and bind resolve the concrete
 * class through the data binding mapper for R.layout.new_order_pending_order_item, using the
 * default component when none is given. Subclasses implement the two setters. The getters return
 * the stored value, which is null until set.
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
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.IPendingOrderRowActions;
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem;

/**
 * Data binding of new_order_pending_order_item, a pending order row of the legacy new order,
 * bound to its item (variable 4) and the row actions (variable 1).
 */
public abstract class NewOrderPendingOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView side;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView openPrice;

  /**
   * The item shown in the row; the subclass reads it on each rebind.
   */
  @Bindable
  protected PendingOrderItem mItem;

  /**
   * Receives the row's checkbox and tap events once the subclass has bound it.
   */
  @Bindable
  protected IPendingOrderRowActions mActions;

  /**
   * The views arrive already cast. The base class keeps _localFieldCount observable slots, and the
   * subclass passes 0.
   */
  protected NewOrderPendingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView side, TextView volume, TextView openPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.side = side;
    this.volume = volume;
    this.openPrice = openPrice;
  }

  public abstract void setItem(@Nullable PendingOrderItem item);

  public abstract void setActions(@Nullable IPendingOrderRowActions actions);

  @Nullable
  public PendingOrderItem getItem() {
    return mItem;
  }

  @Nullable
  public IPendingOrderRowActions getActions() {
    return mActions;
  }

  @NonNull
  public static NewOrderPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPendingOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<NewOrderPendingOrderItemBinding>inflateInternal(inflater, R.layout.new_order_pending_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderPendingOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPendingOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must be the root of this layout.
    return (NewOrderPendingOrderItemBinding) bind(component, view, R.layout.new_order_pending_order_item);
  }
}
