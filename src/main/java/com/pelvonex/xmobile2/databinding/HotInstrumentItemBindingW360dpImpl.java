package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-w360dp variant of hot_instrument_item, which the app's data-binding mapper names. It
 * binds the same views and variables as HotInstrumentItemBindingImpl (no such variant stands in res, so
 * layout/hot_instrument_item serves every configuration).
 */
public class HotInstrumentItemBindingW360dpImpl extends HotInstrumentItemBindingImpl {
  public HotInstrumentItemBindingW360dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
