/*
 * Assembles HardSynchronizationViewModel from eleven providers. These cover logging, coroutine
 * dispatchers, network-settings navigation, the hard-synchronization coordinator, network
 * connection state, remote configuration, current time, log creation, account changes, the
 * last-hard-synchronization repository and the state buffer updater. The constructor or create()
 * only stores the providers. Each get() resolves all of them at once and passes the values to
 * newInstance(), which forwards them positionally to the view model constructor. With no scope
 * declared, every get() produces a separate view model.
 */
package com.pelvonex.synchronization.hard.ui;

import com.pelvonex.appcoordinator.IHardSynchronizationCoordinator;
import com.pelvonex.login.IAccountChangesUseCase;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository;
import com.pelvonex.synchronization.hard.domain.usecase.ObtainCurrentTime;
import com.pelvonex.synchronization.hard.domain.usecase.UpdateHardSynchronizationStateBuffer;
import com.pelvonex.synchronization.hard.ui.navigation.NetworkSettingsStarter;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardSynchronizationViewModel_Factory implements Factory<HardSynchronizationViewModel> {
  /**
   * Each field below holds a provider, not a ready dependency, so resolution is deferred until
   * get() runs.
   */
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<NetworkSettingsStarter> networkSettingsStarterProvider;

  private Provider<IHardSynchronizationCoordinator> coordinatorProvider;

  private Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private Provider<ObtainCurrentTime> obtainCurrentTimeProvider;

  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IAccountChangesUseCase> accountChangesUseCaseProvider;

  private Provider<ILastHardSynchronizationRepository> repositoryProvider;

  /**
   * This provider supplies the UpdateHardSynchronizationStateBuffer, which is the last constructor
   * argument.
   */
  private Provider<UpdateHardSynchronizationStateBuffer> stateBufferProvider;

  /**
   * The parameter order here must match create() and the field assignments. Swapping two providers
   * of compatible types would wire the wrong dependency without any compile error.
   */
  public HardSynchronizationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkSettingsStarter> networkSettingsStarterProvider,
      Provider<IHardSynchronizationCoordinator> coordinatorProvider,
      Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ObtainCurrentTime> obtainCurrentTimeProvider,
      Provider<ILogCreator> logCreatorProvider,
      Provider<IAccountChangesUseCase> accountChangesUseCaseProvider,
      Provider<ILastHardSynchronizationRepository> repositoryProvider,
      Provider<UpdateHardSynchronizationStateBuffer> stateBufferProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkSettingsStarterProvider = networkSettingsStarterProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.networkConnectionStateDataProvider = networkConnectionStateDataProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.obtainCurrentTimeProvider = obtainCurrentTimeProvider;
    this.logCreatorProvider = logCreatorProvider;
    this.accountChangesUseCaseProvider = accountChangesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateBufferProvider = stateBufferProvider;
  }

  /**
   * Static factory that mirrors the constructor one-for-one, in the same argument order.
   */
  public static HardSynchronizationViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkSettingsStarter> networkSettingsStarterProvider,
      Provider<IHardSynchronizationCoordinator> coordinatorProvider,
      Provider<INetworkConnectionStateDataProvider> networkConnectionStateDataProvider,
      Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider,
      Provider<ObtainCurrentTime> obtainCurrentTimeProvider,
      Provider<ILogCreator> logCreatorProvider,
      Provider<IAccountChangesUseCase> accountChangesUseCaseProvider,
      Provider<ILastHardSynchronizationRepository> repositoryProvider,
      Provider<UpdateHardSynchronizationStateBuffer> stateBufferProvider) {
    return new HardSynchronizationViewModel_Factory(loggerProvider, dispatcherProvider, networkSettingsStarterProvider, coordinatorProvider, networkConnectionStateDataProvider, remoteConfigurationUseCaseProvider, obtainCurrentTimeProvider, logCreatorProvider, accountChangesUseCaseProvider, repositoryProvider, stateBufferProvider);
  }

  @Override
  public HardSynchronizationViewModel get() {
    // Every one of the eleven providers is called each time, in declaration order, so a view model
    // never shares a freshly resolved unscoped dependency with another view model. If any provider
    // throws, no view model is created.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), networkSettingsStarterProvider.get(), coordinatorProvider.get(), networkConnectionStateDataProvider.get(), remoteConfigurationUseCaseProvider.get(), obtainCurrentTimeProvider.get(), logCreatorProvider.get(), accountChangesUseCaseProvider.get(), repositoryProvider.get(), stateBufferProvider.get());
  }

  /**
   * Builds the view model from already resolved dependencies. The argument order is the
   * constructor's order, with the logger first and the state buffer updater last.
   */
  public static HardSynchronizationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, NetworkSettingsStarter networkSettingsStarter,
      IHardSynchronizationCoordinator coordinator,
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      IRemoteConfigurationUseCase remoteConfigurationUseCase,
      ObtainCurrentTime obtainCurrentTime, ILogCreator logCreator,
      IAccountChangesUseCase accountChangesUseCase, ILastHardSynchronizationRepository repository,
      UpdateHardSynchronizationStateBuffer stateBuffer) {
    return new HardSynchronizationViewModel(logger, dispatcherProvider, networkSettingsStarter, coordinator, networkConnectionStateDataProvider, remoteConfigurationUseCase, obtainCurrentTime, logCreator, accountChangesUseCase, repository, stateBuffer);
  }
}
