/*
 * Supplies CreatePayoutDataProvider objects from a retire-account service provider, a
 * retire-account request factory and request-log additions. create() and the constructor both just
 * store the providers; get() resolves them and passes the values to newInstance, which calls the
 * CreatePayoutDataProvider constructor. Each get() builds a new instance.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout;

import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory;
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider;
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePayoutDataProvider_Factory implements Factory<CreatePayoutDataProvider> {
  /**
   * The service provider comes first here, the reverse of the order in
   * RetirementAccountDataProvider_Factory, so argument lists cannot be copied between the two
   * without reordering.
   */
  private Provider<IRetireAccountServiceProvider> serviceProviderProvider;

  private Provider<IRetireAccountRequestFactory> requestFactoryProvider;

  private Provider<GetRequestLogAdditions> getAdditionsProvider;

  public CreatePayoutDataProvider_Factory(
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.getAdditionsProvider = getAdditionsProvider;
  }

  /**
   * Static counterpart of the constructor; it does no resolving, only wraps the providers.
   */
  public static CreatePayoutDataProvider_Factory create(
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider) {
    return new CreatePayoutDataProvider_Factory(serviceProviderProvider, requestFactoryProvider, getAdditionsProvider);
  }

  @Override
  public CreatePayoutDataProvider get() {
    // The service provider is fetched first, then the request factory, then the log additions,
    // matching the order of the constructor parameters.
    return newInstance(serviceProviderProvider.get(), requestFactoryProvider.get(), getAdditionsProvider.get());
  }

  public static CreatePayoutDataProvider newInstance(IRetireAccountServiceProvider serviceProvider,
      IRetireAccountRequestFactory requestFactory, GetRequestLogAdditions getAdditions) {
    return new CreatePayoutDataProvider(serviceProvider, requestFactory, getAdditions);
  }
}
