/*
 * Builds PersonalDataProvider instances from two providers, one for the service provider and one
 * for the request factory. Either the constructor or create stores them. Each get resolves both
 * providers in that order and passes the results to newInstance, which calls the constructor.
 */
package com.pelvonex.activation.personal.data.provider;

import com.pelvonex.activation.personal.data.request.IPersonalRequestFactory;
import com.pelvonex.activation.personal.data.service.IPersonalServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDataProvider_Factory implements Factory<PersonalDataProvider> {
  private Provider<IPersonalServiceProvider> serviceProviderSourceProvider;

  private Provider<IPersonalRequestFactory> requestFactorySourceProvider;

  public PersonalDataProvider_Factory(
      Provider<IPersonalServiceProvider> serviceProviderSourceProvider,
      Provider<IPersonalRequestFactory> requestFactorySourceProvider) {
    this.serviceProviderSourceProvider = serviceProviderSourceProvider;
    this.requestFactorySourceProvider = requestFactorySourceProvider;
  }

  /**
   * Takes the same two providers, in the same order, as the constructor and returns a new factory
   * holding them.
   */
  public static PersonalDataProvider_Factory create(
      Provider<IPersonalServiceProvider> serviceProviderSourceProvider,
      Provider<IPersonalRequestFactory> requestFactorySourceProvider) {
    return new PersonalDataProvider_Factory(serviceProviderSourceProvider, requestFactorySourceProvider);
  }

  @Override
  public PersonalDataProvider get() {
    // The service provider is resolved before the request factory. Each get returns a new
    // PersonalDataProvider built from both.
    return newInstance(serviceProviderSourceProvider.get(), requestFactorySourceProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold instances rather than
   * providers. The argument order must match the constructor: service provider first, request
   * factory second.
   */
  public static PersonalDataProvider newInstance(IPersonalServiceProvider serviceProviderSource,
      IPersonalRequestFactory requestFactorySource) {
    return new PersonalDataProvider(serviceProviderSource, requestFactorySource);
  }
}
