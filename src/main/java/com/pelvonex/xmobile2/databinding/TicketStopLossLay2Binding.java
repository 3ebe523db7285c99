/*
 * Creates or attaches the data binding for the ticket_stop_loss_lay_2 layout. The inflate
 * overloads build the layout and its binding, and the bind overloads wrap a view already inflated
 * from it. The overloads without a component fall back to DataBindingUtil's default component, so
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
 * Data binding of ticket_stop_loss_lay_2, named by the app's data-binding mapper; no code in the tree inflates it, names its views or sets its variables.
 */
public abstract class TicketStopLossLay2Binding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track, and the impl passes 0.
   */
  protected TicketStopLossLay2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TicketStopLossLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketStopLossLay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<TicketStopLossLay2Binding>inflateInternal(inflater, R.layout.ticket_stop_loss_lay_2, root, attachToRoot, component);
  }

  @NonNull
  public static TicketStopLossLay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketStopLossLay2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TicketStopLossLay2Binding) bind(component, view, R.layout.ticket_stop_loss_lay_2);
  }
}
