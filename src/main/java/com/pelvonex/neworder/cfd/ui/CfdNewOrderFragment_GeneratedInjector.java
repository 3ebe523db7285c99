/*
 * Entry point in the fragment component that Hilt_CfdNewOrderFragment calls through inject() to
 * fill a CfdNewOrderFragment's fields.
 */
package com.pelvonex.neworder.cfd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CfdNewOrderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CfdNewOrderFragment_GeneratedInjector {
  void inject(CfdNewOrderFragment cfdNewOrderFragment);
}
