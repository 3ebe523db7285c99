/*
 * Holds the list and add button of the price alerts layout, together with the view model bound to
 * them, and offers static entry points that inflate or bind that layout. A subclass fills the view
 * fields in its constructor and implements setViewModel. Callers get an instance only through
 * inflate or bind, which let the data binding library pick the concrete binding registered for the
 * layout.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.IPriceAlertsViewModel;

/**
 * Data binding of u0, the legacy new order's price alerts: the alerts list and the add button,
 * bound to the price alerts view model.
 */
public abstract class NewOrderPriceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView priceAlertsRecyclerView;

  @NonNull
  public final TextView priceAlertsAddButton;

  /**
   * Null until a view model is set; the concrete binding reads it when bindings run.
   */
  @Bindable
  protected IPriceAlertsViewModel mViewModel;

  protected NewOrderPriceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceAlertsRecyclerView, TextView priceAlertsAddButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceAlertsRecyclerView = priceAlertsRecyclerView;
    this.priceAlertsAddButton = priceAlertsAddButton;
  }

  /**
   * Implementations store the model and schedule a rebind, so the add button's listener follows
   * the new model.
   */
  public abstract void setViewModel(@Nullable IPriceAlertsViewModel viewModel);

  @Nullable
  public IPriceAlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderPriceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPriceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates new_order_price_alerts and builds the binding class registered for that
    // layout id; with attachToRoot the inflated view is added to root.
    return ViewDataBinding.<NewOrderPriceAlertsBinding>inflateInternal(inflater, R.layout.new_order_price_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderPriceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderPriceAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from new_order_price_alerts, because the library chooses the binding
    // class from that layout id; the result is cast to the base type.
    return (NewOrderPriceAlertsBinding) bind(component, view, R.layout.new_order_price_alerts);
  }
}
