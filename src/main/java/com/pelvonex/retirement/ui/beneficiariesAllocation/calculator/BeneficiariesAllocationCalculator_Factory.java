/*
 * Builds BeneficiariesAllocationCalculator through its no-argument constructor. get and
 * newInstance both return a fresh object on every call, so nothing is cached or shared, and the
 * factory holds no dependencies or state.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeneficiariesAllocationCalculator_Factory implements Factory<BeneficiariesAllocationCalculator> {
  @Override
  public BeneficiariesAllocationCalculator get() {
    return newInstance();
  }

  public static BeneficiariesAllocationCalculator newInstance() {
    return new BeneficiariesAllocationCalculator();
  }

  private static final class InstanceHolder {
    private static final BeneficiariesAllocationCalculator_Factory INSTANCE = new BeneficiariesAllocationCalculator_Factory();
  }
}
