/*
 * Hilt_EditSettingsFragment reaches this interface by casting its fragment component, then calls
 * its single method.
 */
package com.pelvonex.savingsportfolio.ui.editsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject EditSettingsFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditSettingsFragment.class
)
@GeneratedEntryPoint
public interface EditSettingsFragment_GeneratedInjector {
  /**
   * Runs at most once per fragment instance, guarded by the caller's injected flag.
   */
  void injectEditSettingsFragment(EditSettingsFragment editSettingsFragment);
}
