/*
 * Supplies ActivationStatusPushDataProvider objects to Dagger by combining a provider of the
 * activation-status push service provider with a provider of the activation-form request factory.
 * Each get() call fetches one dependency from each provider and hands them to newInstance, which
 * runs the constructor. Any sharing of dependencies between results comes from the providers, not
 * from this class. The public constructor and the static create method produce identical
 * factories.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush;

import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory;
import com.pelvonex.onboardingCommon.data.data.service.activationStatusPush.IActivationStatusPushServiceProvider;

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
public final class ActivationStatusPushDataProvider_Factory implements Factory<ActivationStatusPushDataProvider> {
  private Provider<IActivationStatusPushServiceProvider> providerProvider;

  private Provider<IActivationFormServiceRequestFactory> requestFactoryProvider;

  public ActivationStatusPushDataProvider_Factory(
      Provider<IActivationStatusPushServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    this.providerProvider = providerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  @SuppressWarnings("MissingNullnessAnnotation")
  public ActivationStatusPushDataProvider get() {
    // Returns a fresh ActivationStatusPushDataProvider each time; the push service provider is
    // read first, then the request factory, in constructor order.
    return newInstance(providerProvider.get(), requestFactoryProvider.get());
  }

  public static ActivationStatusPushDataProvider_Factory create(
      Provider<IActivationStatusPushServiceProvider> providerProvider,
      Provider<IActivationFormServiceRequestFactory> requestFactoryProvider) {
    return new ActivationStatusPushDataProvider_Factory(providerProvider, requestFactoryProvider);
  }

  public static ActivationStatusPushDataProvider newInstance(
      IActivationStatusPushServiceProvider provider,
      IActivationFormServiceRequestFactory requestFactory) {
    // Callers holding both dependencies can construct directly here without going through the
    // providers.
    return new ActivationStatusPushDataProvider(provider, requestFactory);
  }
}
