/*
 * Supplies OnboardingServiceProvider for Dagger by wrapping the IRestService taken from its
 * provider. The dagger.Reusable scope metadata lets Dagger reuse a built instance rather than call
 * get for each injection site.
 */
package com.pelvonex.onboarding.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingServiceProvider_Factory implements Factory<OnboardingServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public OnboardingServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  // Builds directly from a rest service the caller supplies.
  public static OnboardingServiceProvider newInstance(IRestService restService) {
    return new OnboardingServiceProvider(restService);
  }
}
