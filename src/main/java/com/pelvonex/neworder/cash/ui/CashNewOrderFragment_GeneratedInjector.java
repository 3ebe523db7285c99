/*
 * Declares the entry point the fragment component exposes; Hilt_CashNewOrderFragment.inject casts
 * its component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.pelvonex.neworder.cash.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashNewOrderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CashNewOrderFragment_GeneratedInjector {
  void injectFragment(CashNewOrderFragment fragment);
}
