/*
 * Exposes a trading-hours row's two text views and its two bindable variables, data and actions.
 * The setters are abstract and the concrete binding stores the value and schedules a rebind, while
 * the getters here return the stored fields directly. Instances come from the inflate overloads,
 * which go through ViewDataBinding.inflateInternal, or from the bind overloads, which go through
 * ViewDataBinding.bind; both are keyed to instrument_info_trading_hours_item, and the shorter
 * forms use DataBindingUtil.getDefaultComponent().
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
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.TradingHourItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of instrument_info_trading_hours_item: a trading hours row (day and hours).
 */
public abstract class InstrumentInfoTradingHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tradingHourDay;

  @NonNull
  public final TextView tradingHourHours;

  /**
   * This is the row model that the binding pass reads for the day and hours text; while it is
   * null, neither view is written.
   */
  @Bindable
  protected TradingHourItem mData;

  /**
   * Set through setActions, or through setVariable with the actions id.
   */
  @Bindable
  protected IItemActions mActions;

  protected InstrumentInfoTradingHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tradingHourDay, TextView tradingHourHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradingHourDay = tradingHourDay;
    this.tradingHourHours = tradingHourHours;
  }

  /**
   * Implementations must store the value before requesting the rebind, because the binding pass
   * reads mData when it runs.
   */
  public abstract void setData(@Nullable TradingHourItem data);

  @Nullable
  public TradingHourItem getData() {
    // Returns the last value set, which is null before any set.
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static InstrumentInfoTradingHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentInfoTradingHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstrumentInfoTradingHoursItemBinding>inflateInternal(inflater, R.layout.instrument_info_trading_hours_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentInfoTradingHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentInfoTradingHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from instrument_info_trading_hours_item.
    return (InstrumentInfoTradingHoursItemBinding) bind(component, view, R.layout.instrument_info_trading_hours_item);
  }
}
