/*
 * Builds StartupViewModel for Dagger from eight providers: a logger, a dispatcher provider, the
 * startup and redirect use cases, local feature-flag updates, startup parameters, remote-config
 * synchronisation and a performance trace. get() resolves each provider once and passes the
 * values, in constructor order, to the static newInstance, which only calls the constructor. A new
 * view model results from each get().
 */
package com.pelvonex.xmobile2.ui.root.startup;

import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase;
import com.pelvonex.featureFlags.firebase.IUpdateLocalFeatureFlagsUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace;
import com.pelvonex.utils.android.startup.IStartupParametersRepository;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase;
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.monitoring.logger.di.Trace")
@DaggerGenerated
public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<IStartupUseCase> startupUseCaseProvider;

  private Provider<IRedirectUseCase> redirectUseCaseProvider;

  private Provider<IUpdateLocalFeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private Provider<IStartupParametersRepository> startupParametersRepositoryProvider;

  private Provider<IRemoteConfigSynchronizationUseCase> remoteConfigSyncUseCaseProvider;

  private Provider<PerformanceTrace> performanceTraceProvider;

  @Override
  public StartupViewModel get() {
    // Providers are queried in the constructor's parameter order, one get() each.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), startupUseCaseProvider.get(), redirectUseCaseProvider.get(), featureFlagsUseCaseProvider.get(), startupParametersRepositoryProvider.get(), remoteConfigSyncUseCaseProvider.get(), performanceTraceProvider.get());
  }

  /**
   * Lets a caller that already holds all eight dependencies build the view model directly; it adds
   * no checks or defaults beyond the constructor.
   */
  public static StartupViewModel newInstance(ILogger logger, DispatcherProvider dispatcherProvider,
      IStartupUseCase startupUseCase, IRedirectUseCase redirectUseCase,
      IUpdateLocalFeatureFlagsUseCase featureFlagsUseCase,
      IStartupParametersRepository startupParametersRepository,
      IRemoteConfigSynchronizationUseCase remoteConfigSyncUseCase,
      PerformanceTrace performanceTrace) {
    return new StartupViewModel(logger, dispatcherProvider, startupUseCase, redirectUseCase, featureFlagsUseCase, startupParametersRepository, remoteConfigSyncUseCase, performanceTrace);
  }
}
