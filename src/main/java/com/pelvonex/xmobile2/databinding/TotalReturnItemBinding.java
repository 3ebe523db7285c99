/*
 * Declares the typed handle for total_return_item. It exposes three text views for the period,
 * cumulative and annualized figures, plus data and actions variables that a subclass fills through
 * setData and setActions. The static inflate and bind methods pass the layout id to the
 * data-binding runtime, which builds the concrete binding for that layout. Callers then set the
 * variables, and the runtime pushes them into the views.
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
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn.TotalReturnItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of total_return_item: a total return row (period, cumulative and annualized).
 */
public abstract class TotalReturnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalReturnPeriod;

  @NonNull
  public final TextView totalReturnCumulative;

  @NonNull
  public final TextView totalReturnAnnualized;

  /**
   * Holds the last value given to setData; getData returns it as is, and it stays null until set.
   */
  @Bindable
  protected TotalReturnItem mData;

  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The three views arrive
   * already found by the subclass, in period, cumulative, annualized order.
   */
  protected TotalReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView totalReturnPeriod, TextView totalReturnCumulative, TextView totalReturnAnnualized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalReturnPeriod = totalReturnPeriod;
    this.totalReturnCumulative = totalReturnCumulative;
    this.totalReturnAnnualized = totalReturnAnnualized;
  }

  public abstract void setData(@Nullable TotalReturnItem data);

  @Nullable
  public TotalReturnItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static TotalReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads use DataBindingUtil's default component, which can be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalReturnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. The component, possibly
    // null, goes to the runtime for instance binding adapters.
    return ViewDataBinding.<TotalReturnItemBinding>inflateInternal(inflater, R.layout.total_return_item, root, attachToRoot, component);
  }

  @NonNull
  public static TotalReturnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotalReturnItemBinding) bind(component, view, R.layout.total_return_item);
  }
}
