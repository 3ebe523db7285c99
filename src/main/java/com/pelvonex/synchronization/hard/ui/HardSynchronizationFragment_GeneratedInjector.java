package com.pelvonex.synchronization.hard.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HardSynchronizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HardSynchronizationFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members. The base class calls this at most once per fragment
   * instance, through inject().
   */
  void inject(HardSynchronizationFragment hardSynchronizationFragment);
}
