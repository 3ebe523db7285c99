/*
 * Hilt entry point in FragmentComponent. Hilt_TopUpFragment casts the component to it and calls
 * injectFragment to fill TopUpFragment's fields.
 */
package com.pelvonex.payments.ui.topUp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopUpFragment_GeneratedInjector {
  void injectFragment(TopUpFragment topUpFragment);
}
