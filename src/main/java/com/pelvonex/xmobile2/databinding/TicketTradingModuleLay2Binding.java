/*
 * Creates or attaches the data binding for the ticket_trading_module_lay2 layout. The two inflate
 * overloads build the layout and its binding, and the two bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component, so
 * each pair ends in one call that names the layout resource.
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
 * Data binding of ticket_trading_module_lay2, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class TicketTradingModuleLay2Binding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track, and the impl passes 0.
   */
  protected TicketTradingModuleLay2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TicketTradingModuleLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketTradingModuleLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<TicketTradingModuleLay2Binding>inflateInternal(inflater, R.layout.ticket_trading_module_lay2, root, attachToRoot, component);
  }

  @NonNull
  public static TicketTradingModuleLay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketTradingModuleLay2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TicketTradingModuleLay2Binding) bind(component, view, R.layout.ticket_trading_module_lay2);
  }
}
