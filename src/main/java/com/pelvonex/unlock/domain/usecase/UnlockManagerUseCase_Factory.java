/*
 * Builds UnlockManagerUseCase from five dependencies: unlock settings, remote configuration, a
 * background/foreground detector, a background/foreground use case and a logger. The constructor
 * and create only store the providers, and nothing is resolved until get(). get() pulls one value
 * from each provider in a fixed order and passes them to newInstance. ScopeMetadata names
 * javax.inject.Singleton, so the owning component is expected to cache one use case. The factory
 * itself builds a new one on each get().
 */
package com.pelvonex.unlock.domain.usecase;

import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector;
import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.settingscommon.IUnlockSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnlockManagerUseCase_Factory implements Factory<UnlockManagerUseCase> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when a use case
   * is requested.
   */
  private Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider;

  private Provider<IBackgroundAndForegroundUseCase> backgroundAndForegroundUseCaseProvider;

  private Provider<ILogger> loggerProvider;

  public UnlockManagerUseCase_Factory(Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<IBackgroundAndForegroundUseCase> backgroundAndForegroundUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.unlockSettingsUseCaseProvider = unlockSettingsUseCaseProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.backgroundAndForegroundDetectorProvider = backgroundAndForegroundDetectorProvider;
    this.backgroundAndForegroundUseCaseProvider = backgroundAndForegroundUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static alternative to the constructor that takes the same five providers in the same order.
   */
  public static UnlockManagerUseCase_Factory create(
      Provider<IUnlockSettingsUseCase> unlockSettingsUseCaseProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<IBackgroundAndForegroundDetector> backgroundAndForegroundDetectorProvider,
      Provider<IBackgroundAndForegroundUseCase> backgroundAndForegroundUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new UnlockManagerUseCase_Factory(unlockSettingsUseCaseProvider, remoteConfigurationUseCaseProvider, backgroundAndForegroundDetectorProvider, backgroundAndForegroundUseCaseProvider, loggerProvider);
  }

  @Override
  public UnlockManagerUseCase get() {
    // Each provider is asked once per call, so a dependency that is itself unscoped is created
    // anew for every use case built.
    return newInstance(unlockSettingsUseCaseProvider.get(), remoteConfigurationUseCaseProvider.get(), backgroundAndForegroundDetectorProvider.get(), backgroundAndForegroundUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry that constructs the use case directly from values already resolved, without
   * touching any provider.
   */
  public static UnlockManagerUseCase newInstance(IUnlockSettingsUseCase unlockSettingsUseCase,
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      IBackgroundAndForegroundDetector backgroundAndForegroundDetector,
      IBackgroundAndForegroundUseCase backgroundAndForegroundUseCase, ILogger logger) {
    return new UnlockManagerUseCase(unlockSettingsUseCase, remoteConfigurationUseCase, backgroundAndForegroundDetector, backgroundAndForegroundUseCase, logger);
  }
}
