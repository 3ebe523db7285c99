/*
 * Declares the Hilt entry point in the fragment component.
 * Hilt_BeneficiariesAllocationFragment.inject casts its component to this interface and calls the
 * method below to fill the fragment's injected fields.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BeneficiariesAllocationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiariesAllocationFragment_GeneratedInjector {
  void injectBeneficiariesAllocationFragment(
      BeneficiariesAllocationFragment beneficiariesAllocationFragment);
}
