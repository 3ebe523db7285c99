/*
 * Hilt entry point in the fragment component. Hilt_BeneficiariesFragment calls its inject method
 * to fill BeneficiariesFragment's injectable fields.
 */
package com.pelvonex.retirement.ui.beneficiaries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiariesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiariesFragment_GeneratedInjector {
  void inject(BeneficiariesFragment beneficiariesFragment);
}
