/*
 * Supplies WithdrawalDataProvider objects that need only a retire-account service provider and
 * response-log additions, with no request factory. get() resolves both providers and forwards the
 * values to newInstance, which calls the constructor; create() is a static way to build the
 * factory itself.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout;

import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider;
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalDataProvider_Factory implements Factory<WithdrawalDataProvider> {
  private Provider<IRetireAccountServiceProvider> serviceProviderProvider;

  private Provider<SaveResponseLogAdditions> saveAdditionsProvider;

  public WithdrawalDataProvider_Factory(
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.saveAdditionsProvider = saveAdditionsProvider;
  }

  /**
   * Static counterpart of the constructor; the two providers are stored unchanged.
   */
  public static WithdrawalDataProvider_Factory create(
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    return new WithdrawalDataProvider_Factory(serviceProviderProvider, saveAdditionsProvider);
  }

  @Override
  public WithdrawalDataProvider get() {
    // The service provider is fetched before the log additions; each call constructs a new
    // WithdrawalDataProvider.
    return newInstance(serviceProviderProvider.get(), saveAdditionsProvider.get());
  }

  /**
   * Entry point for callers holding resolved values; it bypasses the providers entirely.
   */
  public static WithdrawalDataProvider newInstance(IRetireAccountServiceProvider serviceProvider,
      SaveResponseLogAdditions saveAdditions) {
    return new WithdrawalDataProvider(serviceProvider, saveAdditions);
  }
}
