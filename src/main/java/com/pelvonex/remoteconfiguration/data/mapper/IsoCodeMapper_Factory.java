/*
 * Builds IsoCodeMapper for Dagger from a single remote configuration use case. get() resolves it
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.remoteconfiguration.data.mapper;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsoCodeMapper_Factory implements Factory<IsoCodeMapper> {
  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  public IsoCodeMapper_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
  }

  @Override
  public IsoCodeMapper get() {
    // The provider is asked on every call, and each call yields a new mapper because the binding
    // is unscoped.
    return newInstance(remoteConfigurationUseCaseProvider.get());
  }

  public static IsoCodeMapper newInstance(IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    return new IsoCodeMapper(remoteConfigurationUseCase);
  }
}
