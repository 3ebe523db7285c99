/*
 * Dagger factory for SpanishDisclaimerServiceProvider, which is built from an IRestService: get()
 * resolves the REST service through its Provider and passes it to newInstance(), which calls the
 * constructor. The dagger.Reusable scope lets the component reuse an instance instead of building
 * one per request.
 */
package com.pelvonex.spanishDisclaimer.data.service;

import com.pelvonex.backend.utils.rest.IRestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerServiceProvider_Factory implements Factory<SpanishDisclaimerServiceProvider> {
  private Provider<IRestService> restServiceProvider;

  @Override
  public SpanishDisclaimerServiceProvider get() {
    return newInstance(restServiceProvider.get());
  }

  public static SpanishDisclaimerServiceProvider newInstance(IRestService restService) {
    return new SpanishDisclaimerServiceProvider(restService);
  }
}
