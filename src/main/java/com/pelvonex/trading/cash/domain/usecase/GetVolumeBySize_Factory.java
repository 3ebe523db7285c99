/*
 * Returns a new GetVolumeBySize on each get(): it takes one IGetCalculatedVolume from its provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.pelvonex.trading.cash.domain.usecase;

import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVolumeBySize_Factory implements Factory<GetVolumeBySize> {
  private final Provider<IGetCalculatedVolume> calculatedVolumeProvider;

  public GetVolumeBySize_Factory(Provider<IGetCalculatedVolume> calculatedVolumeProvider) {
    this.calculatedVolumeProvider = calculatedVolumeProvider;
  }

  @Override
  public GetVolumeBySize get() {
    // The provider is queried on every call, not at construction, so the dependency is resolved
    // only when an instance is requested.
    return newInstance(calculatedVolumeProvider.get());
  }

  public static GetVolumeBySize newInstance(IGetCalculatedVolume calculatedVolume) {
    return new GetVolumeBySize(calculatedVolume);
  }
}
