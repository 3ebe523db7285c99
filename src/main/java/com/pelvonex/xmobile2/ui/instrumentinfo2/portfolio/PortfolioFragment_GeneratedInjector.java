/*
 * Installed on the fragment component, this interface is what Hilt_PortfolioFragment.inject()
 * casts the component to before injecting.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link PortfolioFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PortfolioFragment.class
)
public interface PortfolioFragment_GeneratedInjector {
  /**
   * Reached at most once per fragment instance, behind the injected flag.
   */
  void inject(PortfolioFragment portfolioFragment);
}
