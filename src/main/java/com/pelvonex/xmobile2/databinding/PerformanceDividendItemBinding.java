/*
 * Declares the views and the two bindable variables of a dividend row. It leaves setData and
 * setActions abstract, so a concrete subclass supplies them. Views arrive through the constructor
 * and are stored as final fields. The inflate and bind helpers create or wrap the layout through
 * ViewDataBinding and return the concrete binding as this type. Variable values live in mData and
 * mActions, and each getter returns whatever was set last, or null before any set.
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
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend.DividendItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of performance_dividend_item: a dividend row (value, ex-date, pay date and currency).
 */
public abstract class PerformanceDividendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividendValue;

  @NonNull
  public final TextView dividendExpirationDate;

  @NonNull
  public final TextView dividendPayDate;

  @NonNull
  public final TextView dividendCurrency;

  @Bindable
  protected DividendItem mData;

  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is handed on to
   * ViewDataBinding as given.
   */
  protected PerformanceDividendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dividendValue, TextView dividendExpirationDate, TextView dividendPayDate, TextView dividendCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividendValue = dividendValue;
    this.dividendExpirationDate = dividendExpirationDate;
    this.dividendPayDate = dividendPayDate;
    this.dividendCurrency = dividendCurrency;
  }

  /**
   * Abstract so the subclass can pair the store with its own rebinding; null is accepted.
   */
  public abstract void setData(@Nullable DividendItem data);

  @Nullable
  public DividendItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static PerformanceDividendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil, so any binding adapters
    // installed as default apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceDividendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates performance_dividend_item and resolves the concrete binding for
    // that layout id through the data binding mapper.
    return ViewDataBinding.<PerformanceDividendItemBinding>inflateInternal(inflater, R.layout.performance_dividend_item, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceDividendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceDividendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists. The layout id tells the mapper which binding class to
    // build, and the result is cast to this abstract type.
    return (PerformanceDividendItemBinding) bind(component, view, R.layout.performance_dividend_item);
  }
}
