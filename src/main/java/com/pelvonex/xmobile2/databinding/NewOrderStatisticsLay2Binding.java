/*
 * Holds the buyers and sellers text views and the price changes container of the statistics
 * layout, with the view model set on them. Static inflate and bind entry points let the data
 * binding library build the concrete binding for new_order_statistics_lay_2.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.IStatisticsViewModel;

/**
 * Data binding of new_order_statistics_lay_2, the legacy new order's statistics: the buyers' and
 * sellers' shares and the price changes, bound to the statistics view model.
 */
public abstract class NewOrderStatisticsLay2Binding extends ViewDataBinding {
  @NonNull
  public final TextView buyersValue;

  @NonNull
  public final LinearLayout priceChanges;

  @NonNull
  public final TextView sellersValue;

  /**
   * Null until setViewModel is called; the concrete binding stores it but does not read it in
   * executeBindings.
   */
  @Bindable
  protected IStatisticsViewModel mViewModel;

  protected NewOrderStatisticsLay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyersValue, LinearLayout priceChanges, TextView sellersValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyersValue = buyersValue;
    this.priceChanges = priceChanges;
    this.sellersValue = sellersValue;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable IStatisticsViewModel viewModel);

  @Nullable
  public IStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderStatisticsLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderStatisticsLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for its id, adding the
    // view to root when attachToRoot is true.
    return ViewDataBinding.<NewOrderStatisticsLay2Binding>inflateInternal(inflater, R.layout.new_order_statistics_lay_2, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderStatisticsLay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderStatisticsLay2Binding bind(@NonNull View view, @Nullable Object component) {
    // view should come from this layout, since the library picks the binding class from the layout
    // id passed here.
    return (NewOrderStatisticsLay2Binding) bind(component, view, R.layout.new_order_statistics_lay_2);
  }
}
