/*
 * Assembles InAppDialogFlowUseCase for Dagger from six collaborators: the store, login data, CRM
 * info repository, schedulers facade, feature availability use case and logger. Each collaborator
 * is kept as a Provider and resolved only inside get, which then forwards all six to the
 * constructor through newInstance.
 */
package com.pelvonex.inapp.domain.usecase;

import com.pelvonex.crminfo.ICrmInfoRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; get itself builds a fresh instance on
 * every call, so any single-instance behaviour has to come from the component that uses this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppDialogFlowUseCase_Factory implements Factory<InAppDialogFlowUseCase> {
  private final Provider<Store> storeProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<ICrmInfoRepository> crmInfoRepositoryProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public InAppDialogFlowUseCase_Factory(Provider<Store> storeProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<ICrmInfoRepository> crmInfoRepositoryProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.storeProvider = storeProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.crmInfoRepositoryProvider = crmInfoRepositoryProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InAppDialogFlowUseCase get() {
    // All six providers are queried on each call in constructor order, so adding or reordering a
    // constructor parameter means updating this line, the fields and newInstance together.
    return newInstance(storeProvider.get(), loginDataUseCaseProvider.get(), crmInfoRepositoryProvider.get(), schedulersFacadeProvider.get(), featureAvailabilityUseCaseProvider.get(), loggerProvider.get());
  }

  // Static construction path with the same six-argument order as the constructor, for callers that
  // already hold the dependencies.
  public static InAppDialogFlowUseCase newInstance(Store store,
      ILoginDataUseCase loginDataUseCase, ICrmInfoRepository crmInfoRepository,
      ISchedulersFacade schedulersFacade, IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      ILogger logger) {
    return new InAppDialogFlowUseCase(store, loginDataUseCase, crmInfoRepository, schedulersFacade, featureAvailabilityUseCase, logger);
  }
}
