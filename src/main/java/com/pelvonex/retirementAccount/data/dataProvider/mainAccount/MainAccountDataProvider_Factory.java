/*
 * Supplies MainAccountDataProvider objects built from a main-account request factory, a
 * main-account service provider and response-log additions, each read through its own provider.
 * get() resolves all three on every call and hands them to newInstance, so each call constructs a
 * new MainAccountDataProvider. newInstance takes dependencies that are already resolved.
 */
package com.pelvonex.retirementAccount.data.dataProvider.mainAccount;

import com.pelvonex.retirementAccount.data.requestFactory.mainAccount.IMainAccountRequestFactory;
import com.pelvonex.retirementAccount.data.service.mainAccount.IMainAccountServiceProvider;
import com.pelvonex.retirementAccount.logs.grpc.response.SaveResponseLogAdditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainAccountDataProvider_Factory implements Factory<MainAccountDataProvider> {
  private Provider<IMainAccountRequestFactory> requestFactoryProvider;

  private Provider<IMainAccountServiceProvider> serviceProviderProvider;

  private Provider<SaveResponseLogAdditions> additionsProvider;

  /**
   * The providers are stored as given and are not queried here; nothing is resolved until get()
   * runs.
   */
  public MainAccountDataProvider_Factory(Provider<IMainAccountRequestFactory> requestFactoryProvider,
      Provider<IMainAccountServiceProvider> serviceProviderProvider,
      Provider<SaveResponseLogAdditions> additionsProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.serviceProviderProvider = serviceProviderProvider;
    this.additionsProvider = additionsProvider;
  }

  @Override
  public MainAccountDataProvider get() {
    // Whether two MainAccountDataProvider objects share a service provider or a log-additions
    // object depends only on what these providers return.
    return newInstance(requestFactoryProvider.get(), serviceProviderProvider.get(), additionsProvider.get());
  }

  public static MainAccountDataProvider newInstance(IMainAccountRequestFactory requestFactory,
      IMainAccountServiceProvider serviceProvider, SaveResponseLogAdditions additions) {
    return new MainAccountDataProvider(requestFactory, serviceProvider, additions);
  }
}
