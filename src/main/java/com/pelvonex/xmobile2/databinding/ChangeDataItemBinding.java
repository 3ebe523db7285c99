/*
 * Declares the views and variables of the change_data_item row: three TextViews for period, pips
 * and price change, plus a data item and an actions object held in @Bindable fields. The getters
 * only return those fields. The abstract setters are filled in by ChangeDataItemBindingImpl, which
 * stores the value and requests a rebind. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.change_data_item, so callers obtain the concrete binding without
 * constructing it.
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
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change.InstrumentInfoChangeDataItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of change_data_item: a price change row (period, pips and price change).
 */
public abstract class ChangeDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePeriod;

  @NonNull
  public final TextView changePips;

  @NonNull
  public final TextView changePrice;

  /**
   * Row model read by the implementation's executeBindings; while it is null that pass writes
   * nothing to the three TextViews.
   */
  @Bindable
  protected InstrumentInfoChangeDataItem mData;

  @Bindable
  protected IItemActions mActions;

  protected ChangeDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changePeriod, TextView changePips, TextView changePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePeriod = changePeriod;
    this.changePips = changePips;
    this.changePrice = changePrice;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setData(@Nullable InstrumentInfoChangeDataItem data);

  @Nullable
  public InstrumentInfoChangeDataItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static ChangeDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates change_data_item and returns the binding for that layout id; the
    // cast relies on that layout mapping to this class.
    return ViewDataBinding.<ChangeDataItemBinding>inflateInternal(inflater, R.layout.change_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated from change_data_item; the cast fails
    // if the view comes from another layout.
    return (ChangeDataItemBinding) bind(component, view, R.layout.change_data_item);
  }
}
