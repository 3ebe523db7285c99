/*
 * Builds ReturnDataProvider objects from four providers: a retire-account service provider, a
 * retire-account request factory, and request-side and response-side log additions. create() or
 * the constructor stores the providers; get() resolves all four on each call and passes them to
 * newInstance, which invokes the ReturnDataProvider constructor. The dependency types match
 * RetirementAccountDataProvider_Factory, but the service provider and the request factory come in
 * the opposite order.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout;

import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory;
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider;
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions;
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnDataProvider_Factory implements Factory<ReturnDataProvider> {
  private Provider<IRetireAccountServiceProvider> serviceProviderProvider;

  private Provider<IRetireAccountRequestFactory> requestFactoryProvider;

  /**
   * Request-log additions; they sit beside the response-log provider below so that the constructor
   * receives both logging hooks.
   */
  private Provider<GetRequestLogAdditions> getAdditionsProvider;

  private Provider<SaveResponseLogAdditions> saveAdditionsProvider;

  public ReturnDataProvider_Factory(Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.getAdditionsProvider = getAdditionsProvider;
    this.saveAdditionsProvider = saveAdditionsProvider;
  }

  /**
   * Only allocates a factory around the given providers; none of them is queried until get().
   */
  public static ReturnDataProvider_Factory create(
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    return new ReturnDataProvider_Factory(serviceProviderProvider, requestFactoryProvider, getAdditionsProvider, saveAdditionsProvider);
  }

  @Override
  public ReturnDataProvider get() {
    // Resolution happens on every call, so a provider that returns new objects gives each
    // ReturnDataProvider its own dependencies; if any provider throws, the exception escapes and
    // nothing is built.
    return newInstance(serviceProviderProvider.get(), requestFactoryProvider.get(), getAdditionsProvider.get(), saveAdditionsProvider.get());
  }

  /**
   * Takes already-resolved values in the constructor order: service provider, request factory,
   * request additions, response additions.
   */
  public static ReturnDataProvider newInstance(IRetireAccountServiceProvider serviceProvider,
      IRetireAccountRequestFactory requestFactory, GetRequestLogAdditions getAdditions,
      SaveResponseLogAdditions saveAdditions) {
    return new ReturnDataProvider(serviceProvider, requestFactory, getAdditions, saveAdditions);
  }
}
