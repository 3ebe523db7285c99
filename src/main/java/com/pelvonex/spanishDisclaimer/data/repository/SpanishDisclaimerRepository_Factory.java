/*
 * Dagger factory for SpanishDisclaimerRepository: get() resolves an ISpanishDisclaimerDataProvider
 * through the held Provider and passes it to the static newInstance(), which calls the
 * constructor.
 */
package com.pelvonex.spanishDisclaimer.data.repository;

import com.pelvonex.spanishDisclaimer.data.dataprovider.ISpanishDisclaimerDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerRepository_Factory implements Factory<SpanishDisclaimerRepository> {
  private Provider<ISpanishDisclaimerDataProvider> spanishDisclaimerDataProvider;

  @Override
  public SpanishDisclaimerRepository get() {
    // No scope is recorded, so each call asks the Provider again and returns a separate
    // repository.
    return newInstance(spanishDisclaimerDataProvider.get());
  }

  public static SpanishDisclaimerRepository newInstance(
      ISpanishDisclaimerDataProvider spanishDisclaimerDataProvider) {
    return new SpanishDisclaimerRepository(spanishDisclaimerDataProvider);
  }
}
