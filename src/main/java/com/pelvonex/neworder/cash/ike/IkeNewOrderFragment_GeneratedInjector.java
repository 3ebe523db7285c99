/*
 * Entry point that Hilt installs in FragmentComponent, through which
 * Hilt_IkeNewOrderFragment.inject passes the fragment to be filled with dependencies.
 */
package com.pelvonex.neworder.cash.ike;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IkeNewOrderFragment.class
)
public interface IkeNewOrderFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from the base class after the component context is in place.
   */
  void injectFragment(IkeNewOrderFragment ikeNewOrderFragment);
}
