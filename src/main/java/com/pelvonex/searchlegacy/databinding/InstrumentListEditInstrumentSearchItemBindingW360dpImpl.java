package com.pelvonex.searchlegacy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the w360dp variant of instrument_list_edit_instrument_search_item, which holds the
 * same views and variables as the default one.
 */
public class InstrumentListEditInstrumentSearchItemBindingW360dpImpl extends InstrumentListEditInstrumentSearchItemBindingImpl {

  public InstrumentListEditInstrumentSearchItemBindingW360dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
