/*
 * Declares the pending orders binding: one RecyclerView field, the bindable view model, and the
 * static factories for R.layout.new_order_pending_orders. inflate and bind resolve the concrete
 * class through the data binding mapper, using the default component when none is given.
 * setViewModel is left to subclasses, and getViewModel returns whatever was last stored.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.IPendingOrdersViewModel;

/**
 * Data binding of new_order_pending_orders, the legacy new order's pending orders: the orders list,
 * bound to the pending orders view model.
 */
public abstract class NewOrderPendingOrdersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The last view model given to setViewModel; null until one is set.
   */
  @Bindable
  protected IPendingOrdersViewModel mViewModel;

  protected NewOrderPendingOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable IPendingOrdersViewModel viewModel);

  @Nullable
  public IPendingOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderPendingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPendingOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root supplies layout params when attachToRoot
    // is false.
    return ViewDataBinding.<NewOrderPendingOrdersBinding>inflateInternal(inflater, R.layout.new_order_pending_orders, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderPendingOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPendingOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so the view must be the root of this layout.
    return (NewOrderPendingOrdersBinding) bind(component, view, R.layout.new_order_pending_orders);
  }
}
