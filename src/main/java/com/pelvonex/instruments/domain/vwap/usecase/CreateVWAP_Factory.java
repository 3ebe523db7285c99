/*
 * Builds CreateVWAP objects for Dagger from a CalculateVWAP Provider. get() resolves the
 * calculator, and newInstance passes it to the constructor.
 */
package com.pelvonex.instruments.domain.vwap.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVWAP_Factory implements Factory<CreateVWAP> {
  /**
   * Supplies CalculateVWAP instances, not computed VWAP values.
   */
  private final Provider<CalculateVWAP> vwapProvider;

  public CreateVWAP_Factory(Provider<CalculateVWAP> vwapProvider) {
    this.vwapProvider = vwapProvider;
  }

  @Override
  public CreateVWAP get() {
    return newInstance(vwapProvider.get());
  }

  /**
   * Takes a ready calculator, so a CreateVWAP can be built directly without a Provider.
   */
  public static CreateVWAP newInstance(CalculateVWAP vwap) {
    return new CreateVWAP(vwap);
  }

  public static CreateVWAP_Factory create(Provider<CalculateVWAP> vwapProvider) {
    return new CreateVWAP_Factory(vwapProvider);
  }
}
