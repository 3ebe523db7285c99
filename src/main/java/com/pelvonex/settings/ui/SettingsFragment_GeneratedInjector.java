/*
 * Entry point installed in the fragment component. Hilt_SettingsFragment casts the object from
 * generatedComponent() to this type and calls inject to fill SettingsFragment's fields.
 */
package com.pelvonex.settings.ui;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
  void inject(SettingsFragment settingsFragment);
}
