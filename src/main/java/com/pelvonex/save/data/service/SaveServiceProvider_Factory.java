/*
 * Builds a SaveServiceProvider from three dependencies, each drawn from its own provider when get
 * is called; newInstance is the same construction for callers that already hold the three objects.
 */
package com.pelvonex.save.data.service;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the metadata names the Singleton scope, nothing in this class caches: get builds a new
 * SaveServiceProvider every time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveServiceProvider_Factory implements Factory<SaveServiceProvider> {
  private Provider serviceProvider;

  private Provider igucProvider;

  private Provider repositoryProvider;

  public SaveServiceProvider_Factory(Provider serviceProvider,
      Provider igucProvider,
      Provider repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.igucProvider = igucProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveServiceProvider get() {
    // The three providers are asked once each per call, in constructor argument order, and each
    // result is cast to the parameter type it fills.
    return newInstance((GetAuthorizedService) serviceProvider.get(), (IGrpcUseCase) igucProvider.get(), (IIPAXConfigurationRepository) repositoryProvider.get());
  }

  public static SaveServiceProvider newInstance(GetAuthorizedService serviceProvider,
      IGrpcUseCase iguc, IIPAXConfigurationRepository repository) {
    return new SaveServiceProvider(serviceProvider, iguc, repository);
  }
}
