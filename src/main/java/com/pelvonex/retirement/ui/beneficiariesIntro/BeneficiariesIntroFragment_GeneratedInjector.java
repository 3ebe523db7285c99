/*
 * Hilt entry point installed in the fragment component. Calling inject on it fills
 * BeneficiariesIntroFragment's injected members, and Hilt_BeneficiariesIntroFragment reaches it
 * through its generated component.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiariesIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiariesIntroFragment_GeneratedInjector {
  void inject(BeneficiariesIntroFragment fragment);
}
