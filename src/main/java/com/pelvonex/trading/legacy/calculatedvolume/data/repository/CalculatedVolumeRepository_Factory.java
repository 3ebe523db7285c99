/*
 * Supplies CalculatedVolumeRepository objects to Dagger. The one stored provider gives a
 * calculated-volume data provider on each get(), which is passed to newInstance and on to the
 * repository's constructor. Nothing is cached, so every get() creates a new repository.
 */
package com.pelvonex.trading.legacy.calculatedvolume.data.repository;

import com.pelvonex.trading.legacy.calculatedvolume.data.network.ICalculatedVolumeDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatedVolumeRepository_Factory implements Factory<CalculatedVolumeRepository> {
  private final Provider<ICalculatedVolumeDataProvider> calculatedVolumeDataProvider;

  public CalculatedVolumeRepository_Factory(Provider<ICalculatedVolumeDataProvider> calculatedVolumeDataProvider) {
    this.calculatedVolumeDataProvider = calculatedVolumeDataProvider;
  }

  @Override
  public CalculatedVolumeRepository get() {
    // The provider is asked on every call, so each repository gets whatever data provider instance
    // the provider returns at that time.
    return newInstance(calculatedVolumeDataProvider.get());
  }

  public static CalculatedVolumeRepository newInstance(
      ICalculatedVolumeDataProvider calculatedVolumeDataProvider) {
    return new CalculatedVolumeRepository(calculatedVolumeDataProvider);
  }
}
