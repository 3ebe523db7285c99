/*
 * Hilt_ErrorFragment casts the fragment component to this interface to inject ErrorFragment's
 * analytics field.
 */
package com.pelvonex.savingsportfolio.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject ErrorFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
@GeneratedEntryPoint
public interface ErrorFragment_GeneratedInjector {
  /**
   * Called once per instance, behind the caller's injected flag.
   */
  void injectErrorFragment(ErrorFragment errorFragment);
}
