/*
 * Builds GrpcRxUseCase objects from an IGrpcUseCase and a DispatcherProvider, which get takes from
 * their providers in that order and newInstance passes to the constructor.
 */
package com.pelvonex.backend.ipax.domain.usecase;

import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only metadata here: get does not cache, so a new GrpcRxUseCase is made on
 * every call, and keeping one shared instance depends on the caller caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GrpcRxUseCase_Factory implements Factory<GrpcRxUseCase> {
  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  @Override
  public GrpcRxUseCase get() {
    return newInstance(grpcUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GrpcRxUseCase newInstance(IGrpcUseCase grpcUseCase,
      DispatcherProvider dispatcherProvider) {
    return new GrpcRxUseCase(grpcUseCase, dispatcherProvider);
  }
}
