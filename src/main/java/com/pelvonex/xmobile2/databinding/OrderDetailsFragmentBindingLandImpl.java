package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of order_details_fragment, which the app's data-binding mapper names. It
 * binds the same views and variables as OrderDetailsFragmentBindingImpl (no such variant stands in res, so
 * layout/order_details_fragment serves every configuration).
 */
public class OrderDetailsFragmentBindingLandImpl extends OrderDetailsFragmentBindingImpl {
  public OrderDetailsFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
