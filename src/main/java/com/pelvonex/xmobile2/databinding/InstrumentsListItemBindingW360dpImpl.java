package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-w360dp variant of instruments_list_item, which the app's data-binding mapper names. It
 * binds the same views and variables as InstrumentsListItemBindingImpl (no such variant stands in res, so
 * layout/instruments_list_item serves every configuration).
 */
public class InstrumentsListItemBindingW360dpImpl extends InstrumentsListItemBindingImpl {
  public InstrumentsListItemBindingW360dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
