/*
 * Produces RetireOfferDataProvider objects, wiring in an offer service, an executor provider, a
 * request factory and a string formatter. The constructor keeps the four Providers without
 * resolving them. get() resolves all four, left to right in that order, at the moment it is
 * called, and passes the results to newInstance, the only place the constructor is invoked.
 * Because resolution is deferred, each instance receives whatever the Providers return at that
 * time.
 */
package com.pelvonex.retirement.data.dataProvider.retireOffer;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;
import com.pelvonex.retirement.data.requestFactory.IRetireOfferRequestFactory;
import com.pelvonex.retirement.data.service.retireOffer.IRetireOfferServiceProvider;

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
public final class RetireOfferDataProvider_Factory implements Factory<RetireOfferDataProvider> {
  private final Provider<IRetireOfferServiceProvider> retireOfferServiceProvider;

  private final Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider;

  private final Provider<IRetireOfferRequestFactory> retireOfferRequestFactory;

  private final Provider<IStringFormatter> stringFormatter;

  public RetireOfferDataProvider_Factory(Provider<IRetireOfferServiceProvider> retireOfferServiceProvider, Provider<IRetirementIpaxExecutorProvider> retirementIpaxExecutorProvider, Provider<IRetireOfferRequestFactory> retireOfferRequestFactory, Provider<IStringFormatter> stringFormatter) {
    this.retireOfferServiceProvider = retireOfferServiceProvider;
    this.retirementIpaxExecutorProvider = retirementIpaxExecutorProvider;
    this.retireOfferRequestFactory = retireOfferRequestFactory;
    this.stringFormatter = stringFormatter;
  }

  @Override
  public RetireOfferDataProvider get() {
    // Java evaluates these arguments in order, so if an earlier Provider throws, the later ones
    // are never asked and no instance is built.
    return newInstance(retireOfferServiceProvider.get(), retirementIpaxExecutorProvider.get(), retireOfferRequestFactory.get(), stringFormatter.get());
  }

  public static RetireOfferDataProvider newInstance(
      IRetireOfferServiceProvider retireOfferServiceProvider,
      IRetirementIpaxExecutorProvider retirementIpaxExecutorProvider,
      IRetireOfferRequestFactory retireOfferRequestFactory, IStringFormatter stringFormatter) {
    return new RetireOfferDataProvider(retireOfferServiceProvider, retirementIpaxExecutorProvider, retireOfferRequestFactory, stringFormatter);
  }
}
