package com.pelvonex.portfolio.closedPositions.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the fields and methods defined on injected base classes in
 * {@link ClosedPositionDetailsFragment}.
 */
@OriginatingElement(
    topLevelClass = ClosedPositionDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClosedPositionDetailsFragment_GeneratedInjector {
  /**
   * Injects the injected fields defined on injected base classes in
   * {@link ClosedPositionDetailsFragment}.
   */
  void injectClosedPositionDetailsFragment(ClosedPositionDetailsFragment fragment);
}
