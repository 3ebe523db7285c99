/*
 * Builds RetirementAccountDataProvider objects from four providers: a retire-account request
 * factory, a retire-account service provider, and separate request-log and response-log additions.
 * create() wraps the given providers in a new factory, get() resolves every provider and forwards
 * the values to newInstance, and newInstance runs the constructor. The factory keeps only
 * providers and no built objects, so each get() constructs afresh.
 */
package com.pelvonex.retirementAccount.data.dataProvider.retireAccount;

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
public final class RetirementAccountDataProvider_Factory implements Factory<RetirementAccountDataProvider> {
  private Provider<IRetireAccountRequestFactory> requestFactoryProvider;

  private Provider<IRetireAccountServiceProvider> serviceProviderProvider;

  /**
   * Request-side log additions, passed as the third constructor argument; the response-side
   * provider below feeds the fourth.
   */
  private Provider<GetRequestLogAdditions> getAdditionsProvider;

  private Provider<SaveResponseLogAdditions> saveAdditionsProvider;

  public RetirementAccountDataProvider_Factory(
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.serviceProviderProvider = serviceProviderProvider;
    this.getAdditionsProvider = getAdditionsProvider;
    this.saveAdditionsProvider = saveAdditionsProvider;
  }

  /**
   * Static route to the constructor; both routes yield a factory holding the same four providers.
   */
  public static RetirementAccountDataProvider_Factory create(
      Provider<IRetireAccountRequestFactory> requestFactoryProvider,
      Provider<IRetireAccountServiceProvider> serviceProviderProvider,
      Provider<GetRequestLogAdditions> getAdditionsProvider,
      Provider<SaveResponseLogAdditions> saveAdditionsProvider) {
    return new RetirementAccountDataProvider_Factory(requestFactoryProvider, serviceProviderProvider, getAdditionsProvider, saveAdditionsProvider);
  }

  @Override
  public RetirementAccountDataProvider get() {
    // The four providers are resolved left to right; an exception from any of them propagates and
    // no RetirementAccountDataProvider is created.
    return newInstance(requestFactoryProvider.get(), serviceProviderProvider.get(), getAdditionsProvider.get(), saveAdditionsProvider.get());
  }

  public static RetirementAccountDataProvider newInstance(
      IRetireAccountRequestFactory requestFactory, IRetireAccountServiceProvider serviceProvider,
      GetRequestLogAdditions getAdditions, SaveResponseLogAdditions saveAdditions) {
    return new RetirementAccountDataProvider(requestFactory, serviceProvider, getAdditions, saveAdditions);
  }
}
