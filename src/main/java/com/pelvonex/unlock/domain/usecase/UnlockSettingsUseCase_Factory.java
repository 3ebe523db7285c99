/*
 * Builds UnlockSettingsUseCase from a settings repository and a logger. get() asks each provider
 * for one value and passes both to newInstance, which calls the constructor.
 */
package com.pelvonex.unlock.domain.usecase;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockSettingsUseCase_Factory implements Factory<UnlockSettingsUseCase> {
  private Provider<IUnlockSettingsRepository> repositoryProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public UnlockSettingsUseCase get() {
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for building the use case from dependencies already resolved, without the
   * providers.
   */
  public static UnlockSettingsUseCase newInstance(IUnlockSettingsRepository repository,
      ILogger logger) {
    return new UnlockSettingsUseCase(repository, logger);
  }
}
