/*
 * Builds ActivationFormServiceRequestFactory objects from an injected locale source. The Dagger
 * graph hands in a Provider of ILocaleProvider. Each get() call resolves that Provider and passes
 * the result to newInstance, which calls the constructor. Nothing is cached here, so every get()
 * returns a new request factory.
 */
package com.pelvonex.onboardingCommon.data.data.requestFactory;

import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivationFormServiceRequestFactory_Factory implements Factory<ActivationFormServiceRequestFactory> {
  // Held unresolved; its get() runs once for each call to this factory's get(), not at
  // construction.
  private Provider<ILocaleProvider> localeProvider;

  public ActivationFormServiceRequestFactory_Factory(Provider<ILocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public ActivationFormServiceRequestFactory get() {
    return newInstance(localeProvider.get());
  }

  // The graph calls this static entry point to wrap a Provider; it only stores the Provider and
  // resolves nothing yet.
  public static ActivationFormServiceRequestFactory_Factory create(
      Provider<ILocaleProvider> localeProvider) {
    return new ActivationFormServiceRequestFactory_Factory(localeProvider);
  }

  public static ActivationFormServiceRequestFactory newInstance(ILocaleProvider localeProvider) {
    return new ActivationFormServiceRequestFactory(localeProvider);
  }
}
