/*
 * Dagger factory for SpanishDisclaimerDataProvider, which is built from an
 * ISpanishDisclaimerServiceProvider. get() resolves that dependency through the held Provider and
 * passes it to the static newInstance(), which calls the constructor.
 */
package com.pelvonex.spanishDisclaimer.data.dataprovider;

import com.pelvonex.spanishDisclaimer.data.service.ISpanishDisclaimerServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerDataProvider_Factory implements Factory<SpanishDisclaimerDataProvider> {
  private Provider<ISpanishDisclaimerServiceProvider> spanishDisclaimerServiceProvider;

  @Override
  public SpanishDisclaimerDataProvider get() {
    // The empty ScopeMetadata records no scope, so every call resolves the Provider again and
    // builds a separate data provider.
    return newInstance(spanishDisclaimerServiceProvider.get());
  }

  public static SpanishDisclaimerDataProvider newInstance(
      ISpanishDisclaimerServiceProvider spanishDisclaimerServiceProvider) {
    return new SpanishDisclaimerDataProvider(spanishDisclaimerServiceProvider);
  }
}
