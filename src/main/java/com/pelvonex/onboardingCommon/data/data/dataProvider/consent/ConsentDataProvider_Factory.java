/*
 * Creates ConsentDataProvider objects for Dagger, using a provider of the consent service provider
 * and a provider of the activation-form request factory. get() reads one value from each provider
 * per call and forwards both to newInstance, which runs the constructor. Any reuse of dependencies
 * comes from the providers' own behaviour. The static create method and the constructor build the
 * same factory.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.consent;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.consent.IConsentServiceProvider;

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
public final class ConsentDataProvider_Factory implements Factory<ConsentDataProvider> {
  private Provider<IConsentServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public ConsentDataProvider_Factory(Provider<IConsentServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static ConsentDataProvider_Factory create(
      Provider<IConsentServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new ConsentDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public ConsentDataProvider get() {
    // Returns a new ConsentDataProvider on every call; the service provider is read first, then
    // the request factory, as the constructor orders them.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static ConsentDataProvider newInstance(IConsentServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Lets callers build an instance from dependencies they already hold, skipping the providers.
    return new ConsentDataProvider(provider, requestFactory);
  }
}
