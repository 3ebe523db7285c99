/*
 * Supplies GetCalculatedVolumeOrEmpty objects to Dagger: the constructor stores a provider of
 * IAmountInvestmentUseCase, and each get() takes one use case from that provider and hands it to
 * newInstance, which builds the object.
 */
package com.pelvonex.neworder.common.domain.usecase.calculatedvolume;

import com.pelvonex.trading.legacy.IAmountInvestmentUseCase;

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
public final class GetCalculatedVolumeOrEmpty_Factory implements Factory<GetCalculatedVolumeOrEmpty> {
  // The use case is held as a provider, so it is resolved at each get() call rather than when the
  // factory is created.
  private final Provider<IAmountInvestmentUseCase> amountInvestmentUseCaseProvider;

  public GetCalculatedVolumeOrEmpty_Factory(Provider<IAmountInvestmentUseCase> amountInvestmentUseCaseProvider) {
    this.amountInvestmentUseCaseProvider = amountInvestmentUseCaseProvider;
  }

  @Override
  public GetCalculatedVolumeOrEmpty get() {
    return newInstance(amountInvestmentUseCaseProvider.get());
  }

  // Static construction path that needs no provider; each call constructs a new object around the
  // given use case.
  public static GetCalculatedVolumeOrEmpty newInstance(
      IAmountInvestmentUseCase amountInvestmentUseCase) {
    return new GetCalculatedVolumeOrEmpty(amountInvestmentUseCase);
  }
}
