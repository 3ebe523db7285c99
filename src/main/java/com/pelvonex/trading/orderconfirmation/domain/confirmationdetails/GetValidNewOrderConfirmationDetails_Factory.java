/*
 * Builds GetValidNewOrderConfirmationDetails for Dagger from three injected providers: a
 * conversion rate source, a commission repository and a CalculateFinalInvestment. The constructor
 * only stores the providers. They are queried inside get(), so all three dependencies are resolved
 * lazily, once per get() call, and handed to newInstance in that fixed order.
 */
package com.pelvonex.trading.orderconfirmation.domain.confirmationdetails;

import com.pelvonex.conversionRate.IGetConversionRate;
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository;
import com.pelvonex.trading.orderconfirmation.domain.finalinvestment.CalculateFinalInvestment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetValidNewOrderConfirmationDetails_Factory implements Factory<GetValidNewOrderConfirmationDetails> {
  private final Provider<IGetConversionRate> rateProvider;

  private final Provider<ICommissionRepository> repositoryProvider;

  private final Provider<CalculateFinalInvestment> investmentProvider;

  public GetValidNewOrderConfirmationDetails_Factory(Provider<IGetConversionRate> rateProvider, Provider<ICommissionRepository> repositoryProvider, Provider<CalculateFinalInvestment> investmentProvider) {
    this.rateProvider = rateProvider;
    this.repositoryProvider = repositoryProvider;
    this.investmentProvider = investmentProvider;
  }

  @Override
  public GetValidNewOrderConfirmationDetails get() {
    // Each call asks every provider anew and builds a new object. Whether the dependencies are
    // shared between calls depends on how the providers themselves are scoped.
    return newInstance(rateProvider.get(), repositoryProvider.get(), investmentProvider.get());
  }

  /** Proxies {@link GetValidNewOrderConfirmationDetails#GetValidNewOrderConfirmationDetails(IGetConversionRate,ICommissionRepository,CalculateFinalInvestment)}. */
  public static GetValidNewOrderConfirmationDetails newInstance(IGetConversionRate rate,
      ICommissionRepository repository, CalculateFinalInvestment investment) {
    return new GetValidNewOrderConfirmationDetails(rate, repository, investment);
  }
}
