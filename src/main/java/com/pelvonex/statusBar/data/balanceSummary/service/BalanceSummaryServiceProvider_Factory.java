/*
 * Builds BalanceSummaryServiceProvider objects for Dagger from six collaborators: an
 * authorized-service lookup, a gRPC Rx use case, a gRPC connection valve, the IPAX configuration
 * repository, a schedulers facade and a logged-in observer. create stores their Providers without
 * resolving them; get() resolves all six at once and passes them to newInstance, which calls the
 * constructor. Because resolution happens only in get(), none of these dependencies is built while
 * the graph is being wired.
 */
package com.pelvonex.statusBar.data.balanceSummary.service;

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx;
import com.pelvonex.backend.ipax.IGrpcConnectionValve;
import com.pelvonex.backend.ipax.IGrpcRxUseCase;
import com.pelvonex.login.ILoggedInObserver;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here only as metadata; the factory keeps no instance, so get()
 * constructs a new service provider on every call unless its results are cached elsewhere.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BalanceSummaryServiceProvider_Factory implements Factory<BalanceSummaryServiceProvider> {
  /**
   * Yields the GetAuthorizedServiceRx passed as the first constructor argument.
   */
  private Provider<GetAuthorizedServiceRx> authorizedServiceRxProvider;

  private Provider<IGrpcRxUseCase> grpcRxUseCaseProvider;

  private Provider<IGrpcConnectionValve> grpcConnectionValveProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  /**
   * Yields the schedulers facade that is passed to the service provider together with the gRPC
   * dependencies.
   */
  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILoggedInObserver> loggedInObserverProvider;

  public BalanceSummaryServiceProvider_Factory(
      Provider<GetAuthorizedServiceRx> authorizedServiceRxProvider,
      Provider<IGrpcRxUseCase> grpcRxUseCaseProvider,
      Provider<IGrpcConnectionValve> grpcConnectionValveProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoggedInObserver> loggedInObserverProvider) {
    this.authorizedServiceRxProvider = authorizedServiceRxProvider;
    this.grpcRxUseCaseProvider = grpcRxUseCaseProvider;
    this.grpcConnectionValveProvider = grpcConnectionValveProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.loggedInObserverProvider = loggedInObserverProvider;
  }

  /**
   * The argument order must match the constructor's; swapping two providers of different types
   * fails to compile, but that order also sets the order in which get() resolves them.
   */
  public static BalanceSummaryServiceProvider_Factory create(
      Provider<GetAuthorizedServiceRx> authorizedServiceRxProvider,
      Provider<IGrpcRxUseCase> grpcRxUseCaseProvider,
      Provider<IGrpcConnectionValve> grpcConnectionValveProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<ILoggedInObserver> loggedInObserverProvider) {
    return new BalanceSummaryServiceProvider_Factory(authorizedServiceRxProvider, grpcRxUseCaseProvider, grpcConnectionValveProvider, configurationRepositoryProvider, schedulersFacadeProvider, loggedInObserverProvider);
  }

  @Override
  public BalanceSummaryServiceProvider get() {
    // All six providers are resolved in declaration order; an exception from any of them stops
    // construction before the remaining ones are called.
    return newInstance(authorizedServiceRxProvider.get(), grpcRxUseCaseProvider.get(), grpcConnectionValveProvider.get(), configurationRepositoryProvider.get(), schedulersFacadeProvider.get(), loggedInObserverProvider.get());
  }

  /**
   * Accepts already-resolved collaborators, so a service provider can be built without Provider
   * wrappers.
   */
  public static BalanceSummaryServiceProvider newInstance(GetAuthorizedServiceRx authorizedServiceRx,
      IGrpcRxUseCase grpcRxUseCase, IGrpcConnectionValve grpcConnectionValve,
      IIPAXConfigurationRepository configurationRepository, ISchedulersFacade schedulersFacade,
      ILoggedInObserver loggedInObserver) {
    return new BalanceSummaryServiceProvider(authorizedServiceRx, grpcRxUseCase, grpcConnectionValve, configurationRepository, schedulersFacade, loggedInObserver);
  }
}
