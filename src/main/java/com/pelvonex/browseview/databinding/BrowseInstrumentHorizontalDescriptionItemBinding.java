/*
 * Declares what callers see of an instrument row binding: two text views handed in once at
 * construction, and an item and an actions object that callers assign through the abstract
 * setters. The concrete subclass decides when those values reach the views.
 */
package com.pelvonex.browseview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem;
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions;

/**
 * Data binding of browse_instrument_horizontal_description_item.xml: one instrument row with its name and ticker.
 */
public abstract class BrowseInstrumentHorizontalDescriptionItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicker;

  @Bindable
  protected InstrumentItem mItem;

  @Bindable
  protected ISectionItemActions mActions;

  /**
   * The subclass finds both views in the inflated layout and passes them in; being final, they
   * stay fixed for the life of the binding.
   */
  protected BrowseInstrumentHorizontalDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTicker = tvTicker;
  }

  public abstract void setItem(@Nullable InstrumentItem item);

  public abstract void setActions(@Nullable ISectionItemActions actions);
}
