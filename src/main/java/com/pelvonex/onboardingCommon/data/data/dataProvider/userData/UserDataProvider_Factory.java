/*
 * Makes UserDataProvider objects for Dagger from a provider of the user-data service provider and
 * a provider of the activation-form request factory. get() fetches one value from each provider
 * per call and hands both to newInstance, which invokes the constructor. Sharing of dependencies
 * between results is up to the providers. The public constructor and the static create method
 * yield equivalent factories.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.userData;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.userData.IUserDataServiceProvider;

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
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private Provider<IUserDataServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public UserDataProvider_Factory(Provider<IUserDataServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static UserDataProvider_Factory create(
      Provider<IUserDataServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new UserDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public UserDataProvider get() {
    // A new UserDataProvider is built on each call; the service provider is fetched before the
    // request factory, matching the constructor's parameters.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static UserDataProvider newInstance(IUserDataServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Callers that already hold both dependencies can build an instance here without the
    // providers.
    return new UserDataProvider(provider, requestFactory);
  }
}
