/*
 * Creates GetVolumeForInvestmentAmount for Dagger by resolving an IGetCalculatedVolume from its
 * provider on each get() and passing it to the constructor through newInstance.
 */
package com.pelvonex.trading.orderconfirmation.domain.amountinvestment;

import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get() builds a new use case on every call, calling
 * volumeProvider.get() each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVolumeForInvestmentAmount_Factory implements Factory<GetVolumeForInvestmentAmount> {
  private final Provider<IGetCalculatedVolume> volumeProvider;

  public GetVolumeForInvestmentAmount_Factory(Provider<IGetCalculatedVolume> volumeProvider) {
    this.volumeProvider = volumeProvider;
  }

  @Override
  public GetVolumeForInvestmentAmount get() {
    return newInstance(volumeProvider.get());
  }

  public static GetVolumeForInvestmentAmount newInstance(IGetCalculatedVolume calculatedVolume) {
    return new GetVolumeForInvestmentAmount(calculatedVolume);
  }
}
