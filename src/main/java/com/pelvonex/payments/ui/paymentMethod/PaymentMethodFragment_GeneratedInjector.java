/*
 * Entry point in the fragment component that the payment-method fragment's base class uses to
 * inject the fragment's members.
 */
package com.pelvonex.payments.ui.paymentMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentMethodFragment_GeneratedInjector {
  void inject(PaymentMethodFragment fragment);
}
