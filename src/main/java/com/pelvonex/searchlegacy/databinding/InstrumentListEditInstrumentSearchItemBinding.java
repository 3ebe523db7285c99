/*
 * Abstract data-binding base for an instrument search row, holding the optional logo binding, the
 * info binding and the two bound variables rowActions and item, which subclasses assign through
 * their setters and read when binding and handling clicks.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions;
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem;

public abstract class InstrumentListEditInstrumentSearchItemBinding extends ViewDataBinding {

  @Nullable
  public final SearchInstrumentLogoLayoutBinding logoBinding;

  @NonNull
  public final InstrumentListEditInstrumentSearchItemInfoBinding infoBinding;

  /**
   * Stays null until a subclass setter assigns it.
   */
  protected ISearchInstrumentRowActions rowActions;

  protected SearchInstrumentItem item;

  protected InstrumentListEditInstrumentSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchInstrumentLogoLayoutBinding logoBinding,
      InstrumentListEditInstrumentSearchItemInfoBinding infoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoBinding = logoBinding;
    this.infoBinding = infoBinding;
  }
}
