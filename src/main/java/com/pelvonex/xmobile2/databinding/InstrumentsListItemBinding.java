/*
 * Abstract data binding for a trading instrument row. It holds the row's seven views as final
 * fields and the bound TradingInstrumentItem. The static inflate and bind methods resolve the
 * concrete binding through the layout id instruments_list_item. Callers create it that way, pass
 * an item to setItem, and the subclass writes the item into the views on its next binding pass.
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
import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentItem;

/**
 * Data binding of instruments_list_item: a trading instrument row with its name, description,
 * prices, daily change and the lines above and below it, bound to the row.
 */
public abstract class InstrumentsListItemBinding extends ViewDataBinding {
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final TextView instrumentBid;

  @NonNull
  public final TextView instrumentAsk;

  @NonNull
  public final TextView instrumentDailyChange;

  @NonNull
  public final View bottomLine;

  /**
   * Written only by the subclass's setItem. getItem returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected TradingInstrumentItem mItem;

  protected InstrumentsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topLine, TextView instrumentName, TextView instrumentDescription, TextView instrumentBid,
      TextView instrumentAsk, TextView instrumentDailyChange, View bottomLine) {
    // The local field count goes to the base class; the implementation passes 0 because it watches
    // no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLine = topLine;
    this.instrumentName = instrumentName;
    this.instrumentDescription = instrumentDescription;
    this.instrumentBid = instrumentBid;
    this.instrumentAsk = instrumentAsk;
    this.instrumentDailyChange = instrumentDailyChange;
    this.bottomLine = bottomLine;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setItem(@Nullable TradingInstrumentItem item);

  @Nullable
  public TradingInstrumentItem getItem() {
    return mItem;
  }

  @NonNull
  public static InstrumentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument forms use the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns whatever binding the data-binding mapper
    // creates for that layout id; the type argument only fixes the return type.
    return ViewDataBinding.<InstrumentsListItemBinding>inflateInternal(inflater, R.layout.instruments_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from instruments_list_item, since the base
    // bind picks the implementation by that layout id.
    return (InstrumentsListItemBinding) bind(component, view, R.layout.instruments_list_item);
  }
}
