/*
 * Supplies a NationalityValidator by passing a CountryValidator to
 * OrcaFlowModule.provideNationalityValidator. get() fetches a fresh CountryValidator from its
 * provider each time and calls the module again, so the factory keeps no instance between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigStoreFactory implements Factory<NationalityValidator> {
  private final OrcaFlowModule module;

  private final Provider<CountryValidator> countryValidatorProvider;

  public ConfigStoreFactory(OrcaFlowModule module, Provider<CountryValidator> countryValidatorProvider) {
    this.module = module;
    this.countryValidatorProvider = countryValidatorProvider;
  }

  @Override
  public NationalityValidator get() {
    return provideNationalityValidator(module, countryValidatorProvider.get());
  }

  public static ConfigStoreFactory create(OrcaFlowModule module,
      Provider<CountryValidator> countryValidatorProvider) {
    return new ConfigStoreFactory(module, countryValidatorProvider);
  }

  public static NationalityValidator provideNationalityValidator(OrcaFlowModule module, CountryValidator countryValidator) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // rather than reaching the caller.
    return (NationalityValidator) Preconditions.checkNotNullFromProvides(module.provideNationalityValidator(countryValidator));
  }
}
