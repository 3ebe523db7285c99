/*
 * Builds KidConsentDataProvider around an IKidConsentServiceProvider: get reads the provider once
 * and passes the result to newInstance, which is the only constructor call. No scope is declared,
 * so each get yields a new data provider.
 */
package com.pelvonex.kidConsent.data.dataprovider;

import com.pelvonex.kidConsent.data.service.IKidConsentServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidConsentDataProvider_Factory implements Factory<KidConsentDataProvider> {
  private final Provider<IKidConsentServiceProvider> serviceProvider;

  public KidConsentDataProvider_Factory(Provider<IKidConsentServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KidConsentDataProvider get() {
    // The service is resolved here, at call time, not when the factory is built.
    return newInstance(serviceProvider.get());
  }

  public static KidConsentDataProvider newInstance(IKidConsentServiceProvider serviceProvider) {
    return new KidConsentDataProvider(serviceProvider);
  }
}
