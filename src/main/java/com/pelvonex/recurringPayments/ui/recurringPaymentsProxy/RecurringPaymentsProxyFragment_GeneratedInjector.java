/*
 * Entry point in the fragment component: the base fragment's inject() casts its component to this
 * type and calls injectFragment to fill the fragment's fields.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RecurringPaymentsProxyFragment.class
)
public interface RecurringPaymentsProxyFragment_GeneratedInjector {
  void injectFragment(RecurringPaymentsProxyFragment recurringPaymentsProxyFragment);
}
