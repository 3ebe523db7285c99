package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of new_order_legacy_fragment, which the app's data-binding mapper names. It
 * binds the same views and variables as NewOrderLegacyFragmentBindingImpl (no such variant stands in res, so
 * layout/new_order_legacy_fragment serves every configuration).
 */
public class NewOrderLegacyFragmentBindingLandImpl extends NewOrderLegacyFragmentBindingImpl {
  public NewOrderLegacyFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
