/*
 * Entry point on the fragment component whose injectFragment lets the fragment base class inject a
 * RetirementProxyFragment after casting the component to this type.
 */
package com.pelvonex.retirement.ui.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Hilt fragment injector for {@link com.pelvonex.retirement.ui.proxy.RetirementProxyFragment}. */
@OriginatingElement(
    topLevelClass = RetirementProxyFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RetirementProxyFragment_GeneratedInjector {
  void injectFragment(RetirementProxyFragment arg0);
}
