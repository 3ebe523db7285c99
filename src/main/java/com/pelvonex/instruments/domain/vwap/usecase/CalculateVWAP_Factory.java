/*
 * Builds CalculateVWAP objects around a CalculateVWAPByIteratingLevels helper. Together with the
 * other factories in this package it forms a chain: the levels calculator feeds CalculateVWAP,
 * which feeds CreateVWAP, which feeds VWAPUseCase.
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
public final class CalculateVWAP_Factory implements Factory<CalculateVWAP> {
  private final Provider<CalculateVWAPByIteratingLevels> levelsProvider;

  public CalculateVWAP_Factory(Provider<CalculateVWAPByIteratingLevels> levelsProvider) {
    this.levelsProvider = levelsProvider;
  }

  @Override
  public CalculateVWAP get() {
    // A new helper is requested for every CalculateVWAP built here.
    return newInstance(levelsProvider.get());
  }

  public static CalculateVWAP newInstance(CalculateVWAPByIteratingLevels levels) {
    return new CalculateVWAP(levels);
  }

  public static CalculateVWAP_Factory create(Provider<CalculateVWAPByIteratingLevels> levelsProvider) {
    return new CalculateVWAP_Factory(levelsProvider);
  }
}
