/*
 * Builds BeneficiariesAllocationViewMapper with a string formatter taken from an injected
 * provider. get asks the provider for a formatter at call time and passes it to newInstance, which
 * only calls the constructor. The Singleton scope metadata marks the binding as scoped, so keeping
 * a single mapper is left to the component, not to this class.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BeneficiariesAllocationViewMapper_Factory implements Factory<BeneficiariesAllocationViewMapper> {
  private final Provider<IStringFormatter> formatterProvider;

  public BeneficiariesAllocationViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public BeneficiariesAllocationViewMapper get() {
    return newInstance(formatterProvider.get());
  }

  public static BeneficiariesAllocationViewMapper newInstance(IStringFormatter formatter) {
    return new BeneficiariesAllocationViewMapper(formatter);
  }
}
