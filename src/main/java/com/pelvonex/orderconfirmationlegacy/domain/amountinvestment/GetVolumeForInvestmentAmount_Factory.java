package com.pelvonex.orderconfirmationlegacy.domain.amountinvestment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVolumeForInvestmentAmount_Factory implements Factory<GetVolumeForInvestmentAmount> {
  private Provider<IGetCalculatedVolume> volumeProvider;

  @Override
  public GetVolumeForInvestmentAmount get() {
    return newInstance(volumeProvider.get());
  }

  public static GetVolumeForInvestmentAmount newInstance(IGetCalculatedVolume volume) {
    return new GetVolumeForInvestmentAmount(volume);
  }
}
