/*
 * Entry point installed in the fragment component. Hilt_PortfolioProxyFragment.inject() casts its
 * component to this interface and calls injectFragment on itself.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PortfolioProxyFragment.class
)
@GeneratedEntryPoint
public interface PortfolioProxyFragment_GeneratedInjector {
  void injectFragment(PortfolioProxyFragment unused);
}
