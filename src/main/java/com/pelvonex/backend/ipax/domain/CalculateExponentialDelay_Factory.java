/*
 * Builds CalculateExponentialDelay from the IPAX configuration repository, its only dependency,
 * for Dagger injection.
 */
package com.pelvonex.backend.ipax.domain;

import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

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
public final class CalculateExponentialDelay_Factory implements Factory<CalculateExponentialDelay> {
  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public CalculateExponentialDelay get() {
    // No scope is declared, so each injection site gets its own CalculateExponentialDelay, sharing
    // whatever repository instance the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CalculateExponentialDelay newInstance(IIPAXConfigurationRepository repository) {
    return new CalculateExponentialDelay(repository);
  }
}
