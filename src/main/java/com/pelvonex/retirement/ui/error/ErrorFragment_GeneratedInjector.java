package com.pelvonex.retirement.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link ErrorFragment}.
 */
@OriginatingElement(topLevelClass = ErrorFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link ErrorFragment}.
   */
  void injectErrorFragment(ErrorFragment errorFragment);
}
