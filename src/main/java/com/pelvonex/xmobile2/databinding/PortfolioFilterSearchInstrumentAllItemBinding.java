/*
 * Gives typed entry points to a data-bound layout whose binding holds no view fields or variables.
 * The inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component. The overloads that take a component pass it to ViewDataBinding, which inflates or
 * binds the layout by its resource id.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of portfolio_filter_search_instrument_all_item, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class PortfolioFilterSearchInstrumentAllItemBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable slots the concrete binding tracks.
   * PortfolioFilterSearchInstrumentAllItemBindingImpl passes zero.
   */
  protected PortfolioFilterSearchInstrumentAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PortfolioFilterSearchInstrumentAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioFilterSearchInstrumentAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortfolioFilterSearchInstrumentAllItemBinding>inflateInternal(inflater, R.layout.portfolio_filter_search_instrument_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioFilterSearchInstrumentAllItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioFilterSearchInstrumentAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this view and layout id is of this class.
    return (PortfolioFilterSearchInstrumentAllItemBinding) bind(component, view, R.layout.portfolio_filter_search_instrument_all_item);
  }
}
