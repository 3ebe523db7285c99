/*
 * Installed on the fragment component, this interface is what Hilt_PerformanceFragment.inject()
 * casts the component to before injecting.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link PerformanceFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PerformanceFragment.class
)
public interface PerformanceFragment_GeneratedInjector {
  /**
   * Reached at most once per fragment instance, behind the injected flag.
   */
  void inject(PerformanceFragment performanceFragment);
}
