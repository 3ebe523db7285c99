/*
 * Builds RecurringAccessTokenRefreshUseCase objects from a GrpcUseCase, the IPAX configuration
 * repository and the network connection state provider. get fetches them in that order and passes
 * them to the constructor through newInstance.
 */
package com.pelvonex.backend.ipax.domain.usecase;

import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a separate refresh use case, and whether the
 * GrpcUseCase it receives is shared depends on that binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringAccessTokenRefreshUseCase_Factory implements Factory<RecurringAccessTokenRefreshUseCase> {
  private Provider<GrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  private Provider<INetworkConnectionStateDataProvider> connectionStateProvider;

  @Override
  public RecurringAccessTokenRefreshUseCase get() {
    return newInstance(grpcUseCaseProvider.get(), configurationRepositoryProvider.get(), connectionStateProvider.get());
  }

  public static RecurringAccessTokenRefreshUseCase newInstance(GrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository,
      INetworkConnectionStateDataProvider connectionState) {
    return new RecurringAccessTokenRefreshUseCase(grpcUseCase, configurationRepository, connectionState);
  }
}
