/*
 * Supplies CalculateContractValue objects through Dagger's Factory interface. The type takes no
 * constructor arguments, so get() delegates to the static newInstance(). That returns a new
 * instance on each call, and the factory holds no per-instance state.
 */
package com.pelvonex.calculator.domain.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateContractValue_Factory implements Factory<CalculateContractValue> {
  private static final class InstanceHolder {
    private static final CalculateContractValue_Factory INSTANCE = new CalculateContractValue_Factory();
  }

  @Override
  public CalculateContractValue get() {
    return newInstance();
  }

  public static CalculateContractValue newInstance() {
    return new CalculateContractValue();
  }
}
