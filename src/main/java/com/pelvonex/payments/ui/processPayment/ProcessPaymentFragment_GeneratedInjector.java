/*
 * Entry point installed in FragmentComponent. Its single method lets Hilt_ProcessPaymentFragment
 * hand the fragment to the component, which fills its injected fields.
 */
package com.pelvonex.payments.ui.processPayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProcessPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProcessPaymentFragment_GeneratedInjector {
  void injectFragment(ProcessPaymentFragment processPaymentFragment);
}
