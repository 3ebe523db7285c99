/*
 * Declares the entry point through which the fragment-level Hilt component fills an
 * AutoInvestSettingsFragment's fields. Hilt_AutoInvestSettingsFragment casts its component to this
 * type.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoInvestSettingsFragment.class
)
@GeneratedEntryPoint
public interface AutoInvestSettingsFragment_GeneratedInjector {
  void injectAutoInvestSettingsFragment(AutoInvestSettingsFragment autoInvestSettingsFragment);
}
