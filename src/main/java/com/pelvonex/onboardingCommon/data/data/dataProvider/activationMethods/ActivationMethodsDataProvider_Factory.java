/*
 * Builds ActivationMethodsDataProvider instances for Dagger from two providers: one for the
 * activation-methods service provider and one for the activation-form request factory. get() asks
 * each provider for its dependency on every call and passes both to newInstance, which calls the
 * constructor. Whether those dependencies are shared between instances depends on the providers
 * themselves. The static create method and the public constructor wire the factory the same way.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.activationMethods.IActivationMethodsServiceProvider;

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
public final class ActivationMethodsDataProvider_Factory implements Factory<ActivationMethodsDataProvider> {
  private Provider<IActivationMethodsServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public ActivationMethodsDataProvider_Factory(
      Provider<IActivationMethodsServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static ActivationMethodsDataProvider_Factory create(
      Provider<IActivationMethodsServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new ActivationMethodsDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public ActivationMethodsDataProvider get() {
    // Every call builds a new ActivationMethodsDataProvider; the service provider is fetched
    // before the request factory, matching the constructor's parameter order.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static ActivationMethodsDataProvider newInstance(
      IActivationMethodsServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Also usable directly with ready dependencies, bypassing both providers.
    return new ActivationMethodsDataProvider(provider, requestFactory);
  }
}
