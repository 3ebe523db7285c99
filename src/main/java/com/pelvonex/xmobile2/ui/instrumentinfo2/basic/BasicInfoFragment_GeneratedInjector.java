/*
 * Hilt_BasicInfoFragment.inject casts its fragment component to this interface and calls inject at
 * most once per fragment instance.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link BasicInfoFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BasicInfoFragment.class
)
public interface BasicInfoFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable members, such as its view-model factory field.
   */
  void inject(BasicInfoFragment basicInfoFragment);
}
