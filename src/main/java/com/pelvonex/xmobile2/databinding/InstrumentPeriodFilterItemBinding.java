/*
 * Exposes a period filter row's name and selection views and its two bindable variables, data (an
 * InstrumentPeriodFilterRow) and actions (an IInstrumentPeriodFilterRowActions). The concrete
 * binding implements the abstract setters by storing the value and scheduling a rebind, and the
 * getters here return the stored fields. Instances come from the inflate overloads through
 * ViewDataBinding.inflateInternal, or from the bind overloads through ViewDataBinding.bind, both
 * keyed to instrument_period_filter_item, with the shorter forms using
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.IInstrumentPeriodFilterRowActions;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.InstrumentPeriodFilterRow;

/**
 * Data binding of instrument_period_filter_item: a period filter row (name and selection mark).
 */
public abstract class InstrumentPeriodFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView periodName;

  @NonNull
  public final TextView periodSelected;

  /**
   * Supplies the name text and the selection mark's visibility, and is read again on every tap to
   * build the callback arguments.
   */
  @Bindable
  protected InstrumentPeriodFilterRow mData;

  /**
   * Receives onPeriodToggled when the row is tapped; while it or mData is null, a tap does
   * nothing.
   */
  @Bindable
  protected IInstrumentPeriodFilterRowActions mActions;

  protected InstrumentPeriodFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView periodName, TextView periodSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodName = periodName;
    this.periodSelected = periodSelected;
  }

  /**
   * Implementations store the value first, because both the binding pass and the click listener
   * read mData.
   */
  public abstract void setData(@Nullable InstrumentPeriodFilterRow data);

  @Nullable
  public InstrumentPeriodFilterRow getData() {
    return mData;
  }

  /**
   * The value must be stored in mActions, the field the click listener reads.
   */
  public abstract void setActions(@Nullable IInstrumentPeriodFilterRowActions actions);

  @Nullable
  public IInstrumentPeriodFilterRowActions getActions() {
    return mActions;
  }

  @NonNull
  public static InstrumentPeriodFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentPeriodFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper chooses the concrete class by this layout id.
    return ViewDataBinding.<InstrumentPeriodFilterItemBinding>inflateInternal(inflater, R.layout.instrument_period_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentPeriodFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentPeriodFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from instrument_period_filter_item.
    return (InstrumentPeriodFilterItemBinding) bind(component, view, R.layout.instrument_period_filter_item);
  }
}
