/*
 * Supplies LightSynchronizationViewModel objects to Dagger. get() reads one value from each of
 * seven providers and passes them to newInstance(), which calls the view model's constructor with
 * them in the same order. Each get() call asks every provider again and returns a new view model,
 * so the factory keeps no instance of its own. The empty scope metadata records that the binding
 * is unscoped.
 */
package com.pelvonex.synchronization.light.ui;

import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator;
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase;
import com.pelvonex.synchronization.light.domain.usecase.RunLightSynchronizationWhenRequired;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LightSynchronizationViewModel_Factory implements Factory<LightSynchronizationViewModel> {
  // Every provider field is read once per get() call; whether it hands back a shared or a fresh
  // object depends on the provider, not on this class.
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILightSynchronizationCoordinator> coordinatorProvider;

  private Provider<RunLightSynchronizationWhenRequired> requiredUseCaseProvider;

  private Provider<IRemoteConfigSynchronizationUseCase> remoteConfigUseCaseProvider;

  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IDeeplinkNotificationRedirectUseCase> deeplinkUseCaseProvider;

  @Override
  public LightSynchronizationViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), coordinatorProvider.get(), requiredUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), logCreatorProvider.get(), deeplinkUseCaseProvider.get());
  }

  // Static, so a caller that already holds the seven dependencies can build the view model
  // directly, without any providers.
  public static LightSynchronizationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider,
      ILightSynchronizationCoordinator coordinator,
      RunLightSynchronizationWhenRequired requiredUseCase,
      IRemoteConfigSynchronizationUseCase remoteConfigUseCase, ILogCreator logCreator,
      IDeeplinkNotificationRedirectUseCase deeplinkUseCase) {
    return new LightSynchronizationViewModel(logger, dispatcherProvider, coordinator, requiredUseCase, remoteConfigUseCase, logCreator, deeplinkUseCase);
  }
}
