/*
 * Builds MifidProxyViewModel instances for Dagger from three providers: a logger, a dispatcher
 * provider and the start use case. create() only wraps the providers. Each get() pulls a value
 * from every provider and passes them in constructor order to newInstance, which callers can also
 * use directly when they already hold the dependencies.
 */
package com.pelvonex.activation.ui.mifidProxy;

import com.pelvonex.activation.domain.usecase.StartMifidUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MifidProxyViewModel_Factory implements Factory<MifidProxyViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<StartMifidUseCase> startMifidUseCaseProvider;

  public MifidProxyViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StartMifidUseCase> startMifidUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.startMifidUseCaseProvider = startMifidUseCaseProvider;
  }

  public static MifidProxyViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<StartMifidUseCase> startMifidUseCaseProvider) {
    return new MifidProxyViewModel_Factory(loggerProvider, dispatcherProviderProvider, startMifidUseCaseProvider);
  }

  @Override
  public MifidProxyViewModel get() {
    // The providers are read on each call, not at construction, so whether two view models share a
    // dependency depends on that dependency's own provider.
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), startMifidUseCaseProvider.get());
  }

  /**
   * Static path that skips the providers, for callers that already hold every dependency.
   */
  public static MifidProxyViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, StartMifidUseCase startMifidUseCase) {
    return new MifidProxyViewModel(logger, dispatcherProvider, startMifidUseCase);
  }
}
