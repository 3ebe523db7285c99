/*
 * Declares the Hilt entry point that lets FragmentComponent inject
 * AutoInvestSettingsBankDetailsFragment; Hilt_AutoInvestSettingsBankDetailsFragment casts its
 * component to this interface to call inject.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettingsBankDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoInvestSettingsBankDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoInvestSettingsBankDetailsFragment_GeneratedInjector {
  void inject(AutoInvestSettingsBankDetailsFragment autoInvestSettingsBankDetailsFragment);
}
