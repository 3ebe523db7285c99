/*
 * Supplies AutoInvestDetailsViewMapper instances. get resolves one portfolio-icon lookup and one
 * time source from the stored providers, then passes both to newInstance, which calls the mapper's
 * constructor with them in that order.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails;

import com.pelvonex.recurringPayments.domain.usecase.common.GetPortfolioIconResId;
import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestDetailsViewMapper_Factory implements Factory<AutoInvestDetailsViewMapper> {
  private Provider<GetPortfolioIconResId> idProvider;

  private Provider<ITime> timeProvider;

  public AutoInvestDetailsViewMapper_Factory(Provider<GetPortfolioIconResId> idProvider,
      Provider<ITime> timeProvider) {
    this.idProvider = idProvider;
    this.timeProvider = timeProvider;
  }

  public static AutoInvestDetailsViewMapper_Factory create(
      Provider<GetPortfolioIconResId> idProvider, Provider<ITime> timeProvider) {
    return new AutoInvestDetailsViewMapper_Factory(idProvider, timeProvider);
  }

  @Override
  public AutoInvestDetailsViewMapper get() {
    // Both providers are queried on each call, so repeated get calls give separate mappers built
    // from whatever the providers return.
    return newInstance(idProvider.get(), timeProvider.get());
  }

  /**
   * Despite their names, these parameters are resolved objects, not providers; create and the
   * constructor are the ones that keep Provider wrappers.
   */
  public static AutoInvestDetailsViewMapper newInstance(GetPortfolioIconResId idProvider,
      ITime timeProvider) {
    return new AutoInvestDetailsViewMapper(idProvider, timeProvider);
  }
}
