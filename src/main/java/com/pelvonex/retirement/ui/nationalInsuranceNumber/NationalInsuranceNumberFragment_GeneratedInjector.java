package com.pelvonex.retirement.ui.nationalInsuranceNumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link NationalInsuranceNumberFragment}.
 */
@OriginatingElement(topLevelClass = NationalInsuranceNumberFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NationalInsuranceNumberFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link NationalInsuranceNumberFragment}.
   */
  void injectNationalInsuranceNumberFragment(
      NationalInsuranceNumberFragment nationalInsuranceNumberFragment);
}
