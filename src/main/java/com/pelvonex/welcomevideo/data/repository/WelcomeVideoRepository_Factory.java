/*
 * Dagger factory for WelcomeVideoRepository. create() or the constructor captures a provider of
 * the remote-configuration use case. Each get() resolves that provider and passes the result
 * through newInstance to the repository constructor, giving a new repository per call.
 */
package com.pelvonex.welcomevideo.data.repository;

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeVideoRepository_Factory implements Factory<WelcomeVideoRepository> {
  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  public WelcomeVideoRepository_Factory(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider) {
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
  }

  /**
   * Works the same as the constructor. The provider is only stored here, so nothing is resolved
   * and no dependency can fail until get() runs.
   */
  public static WelcomeVideoRepository_Factory create(
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider) {
    return new WelcomeVideoRepository_Factory(remoteConfigurationUseCaseProvider);
  }

  @Override
  public WelcomeVideoRepository get() {
    return newInstance(remoteConfigurationUseCaseProvider.get());
  }

  public static WelcomeVideoRepository newInstance(IRemoteConfigurationUseCase remoteConfigurationUseCase) {
    return new WelcomeVideoRepository(remoteConfigurationUseCase);
  }
}
