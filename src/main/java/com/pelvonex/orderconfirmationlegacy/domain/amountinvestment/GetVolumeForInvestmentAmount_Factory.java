/*
 * Builds the GetVolumeForInvestmentAmount use case from a provider of IGetCalculatedVolume.
 * create() wraps the provider in a new factory; get() takes one value from it per call and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.pelvonex.orderconfirmationlegacy.domain.amountinvestment;

import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each request for the use case runs get() again, so every consumer gets its own
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVolumeForInvestmentAmount_Factory implements Factory<GetVolumeForInvestmentAmount> {
  // Final and set only in the constructor; get() reads it on every call.
  private final Provider<IGetCalculatedVolume> volumeProvider;

  public GetVolumeForInvestmentAmount_Factory(Provider<IGetCalculatedVolume> volumeProvider) {
    this.volumeProvider = volumeProvider;
  }

  @Override
  public GetVolumeForInvestmentAmount get() {
    return newInstance(volumeProvider.get());
  }

  public static GetVolumeForInvestmentAmount_Factory create(
      Provider<IGetCalculatedVolume> volumeProvider) {
    return new GetVolumeForInvestmentAmount_Factory(volumeProvider);
  }

  public static GetVolumeForInvestmentAmount newInstance(IGetCalculatedVolume volume) {
    return new GetVolumeForInvestmentAmount(volume);
  }
}
