/*
 * Creates ConsentsMapper instances from a string formatter and a MapToConsentState, each fetched
 * fresh from its provider on every get(). The mapper therefore builds on the consent-state mapping
 * in ui.common.consents, which itself needs a formatter and a Context.
 */
package com.pelvonex.retirement.ui.consents;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.retirement.ui.common.consents.MapToConsentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentsMapper_Factory implements Factory<ConsentsMapper> {
  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<MapToConsentState> stateProvider;

  public ConsentsMapper_Factory(Provider<IStringFormatter> formatterProvider, Provider<MapToConsentState> stateProvider) {
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ConsentsMapper get() {
    // Two separate formatter lookups can occur per mapper, one here and one when the state mapper
    // is built, unless the binding shares them.
    return newInstance(formatterProvider.get(), stateProvider.get());
  }

  public static ConsentsMapper newInstance(IStringFormatter formatter,
      MapToConsentState state) {
    return new ConsentsMapper(formatter, state);
  }
}
