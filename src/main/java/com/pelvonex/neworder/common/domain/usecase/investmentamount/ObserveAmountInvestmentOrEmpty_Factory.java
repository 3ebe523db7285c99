/*
 * Supplies ObserveAmountInvestmentOrEmpty objects to Dagger: a stored provider of
 * IAmountInvestmentUseCase is queried on every get(), and newInstance wraps the returned use case
 * in a newly constructed object.
 */
package com.pelvonex.neworder.common.domain.usecase.investmentamount;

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
public final class ObserveAmountInvestmentOrEmpty_Factory implements Factory<ObserveAmountInvestmentOrEmpty> {
  private final Provider<IAmountInvestmentUseCase> amountInvestmentUseCaseProvider;

  public ObserveAmountInvestmentOrEmpty_Factory(Provider<IAmountInvestmentUseCase> amountInvestmentUseCaseProvider) {
    this.amountInvestmentUseCaseProvider = amountInvestmentUseCaseProvider;
  }

  @Override
  public ObserveAmountInvestmentOrEmpty get() {
    // Each call asks the provider again, so whether two results share a use case depends on how
    // IAmountInvestmentUseCase is bound.
    return newInstance(amountInvestmentUseCaseProvider.get());
  }

  // Builds directly from an already-resolved use case; every call returns a new instance.
  public static ObserveAmountInvestmentOrEmpty newInstance(
      IAmountInvestmentUseCase amountInvestmentUseCase) {
    return new ObserveAmountInvestmentOrEmpty(amountInvestmentUseCase);
  }
}
