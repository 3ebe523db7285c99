/*
 * Builds CalculateNominalValue from an ICalculateContractValue. get() reads that value from its
 * provider field and hands it to newInstance, which calls the constructor. Each call returns a new
 * CalculateNominalValue.
 */
package com.pelvonex.conversionRate.domain;

import com.pelvonex.calculator.domain.contract.ICalculateContractValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateNominalValue_Factory implements Factory<CalculateNominalValue> {
  private Provider<ICalculateContractValue> valueProvider;

  @Override
  public CalculateNominalValue get() {
    return newInstance(valueProvider.get());
  }

  public static CalculateNominalValue newInstance(ICalculateContractValue value) {
    return new CalculateNominalValue(value);
  }
}
