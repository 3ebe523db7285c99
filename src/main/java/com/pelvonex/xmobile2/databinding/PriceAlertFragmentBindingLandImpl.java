package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-land variant of price_alert_fragment, which the app's data-binding mapper names. It
 * binds the same views and variables as PriceAlertFragmentBindingImpl (no such variant stands in res, so
 * layout/price_alert_fragment serves every configuration).
 */
public class PriceAlertFragmentBindingLandImpl extends PriceAlertFragmentBindingImpl {
  public PriceAlertFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
