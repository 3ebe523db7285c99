/*
 * Builds KidConsentServiceProvider around an IRestService read from its provider. The reusable
 * scope lets the component cache and hand back an earlier instance, but get itself always creates
 * a new one.
 */
package com.pelvonex.kidConsent.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class KidConsentServiceProvider_Factory implements Factory<KidConsentServiceProvider> {
  private final Provider<IRestService> restServiceProvider;

  public KidConsentServiceProvider_Factory(Provider<IRestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public KidConsentServiceProvider get() {
    // The rest service is resolved on each call, not stored by the factory.
    return newInstance(restServiceProvider.get());
  }

  public static KidConsentServiceProvider newInstance(IRestService restService) {
    return new KidConsentServiceProvider(restService);
  }
}
