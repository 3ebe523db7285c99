/*
 * Assembles InstrumentGroupUseCase for Dagger from thirteen collaborators, which span group and
 * instrument repositories, feature switches, login data, schedulers, coroutine dispatchers, remote
 * configuration and logging. create or the constructor stores one Provider per collaborator, and
 * get() resolves all thirteen and hands them to newInstance, which forwards them unchanged to the
 * constructor. The fields, the constructor, get(), newInstance and create all keep the same order,
 * so a new dependency has to be inserted at the same position in all five places.
 */
package com.pelvonex.instruments.domain.usecase.instrumentGroup;

import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase;
import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase;
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.instruments.IInstrumentGroupLocalRepository;
import com.pelvonex.instruments.IInstrumentGroupRemoteRepository;
import com.pelvonex.instruments.IInstrumentListEditScopeRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded singleton scope is not applied by this class, because get() builds a new use case
 * on every call. Sharing one instance therefore depends on the code that holds this factory
 * caching what it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstrumentGroupUseCase_Factory implements Factory<InstrumentGroupUseCase> {
  /**
   * Each field holds an unresolved Provider, and nothing is fetched until get(), so building the
   * factory builds none of the dependencies.
   */
  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IInstrumentGroupLocalRepository> localRepositoryProvider;

  private final Provider<IInstrumentGroupRemoteRepository> remoteRepositoryProvider;

  private final Provider<IInstrumentListEditScopeRepository> listEditScopeRepositoryProvider;

  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider;

  private final Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider;

  private final Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider;

  private final Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesUseCaseProvider;

  /**
   * The field is a Provider of a DispatcherProvider, so get() resolves it once to obtain the
   * dispatcher provider object that the use case receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores the arguments in the order received. That order matches create and get(), and callers
   * pass them by position.
   */
  public InstrumentGroupUseCase_Factory(Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IInstrumentGroupLocalRepository> localRepositoryProvider, Provider<IInstrumentGroupRemoteRepository> remoteRepositoryProvider, Provider<IInstrumentListEditScopeRepository> listEditScopeRepositoryProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider, Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider, Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider, Provider<ILogger> loggerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.listEditScopeRepositoryProvider = listEditScopeRepositoryProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.featureAvailabilityUseCaseProvider = featureAvailabilityUseCaseProvider;
    this.saveEnabledUseCaseProvider = saveEnabledUseCaseProvider;
    this.socialVisibilityUseCaseProvider = socialVisibilityUseCaseProvider;
    this.selfTradeFeaturesUseCaseProvider = selfTradeFeaturesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteConfigurationUseCaseProvider = remoteConfigurationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InstrumentGroupUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // schedulers first and logger last. A provider that throws stops the call before the
    // constructor runs, and no use case is produced.
    return newInstance(schedulersFacadeProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), listEditScopeRepositoryProvider.get(), loginDataUseCaseProvider.get(), instrumentRepositoryProvider.get(), featureAvailabilityUseCaseProvider.get(), saveEnabledUseCaseProvider.get(), socialVisibilityUseCaseProvider.get(), selfTradeFeaturesUseCaseProvider.get(), dispatcherProvider.get(), remoteConfigurationUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so the use case can be built without Provider
   * wrappers. The parameter isSaveEnabledUseCase receives what the factory holds in
   * saveEnabledUseCaseProvider, and selfTradeFeaturesEnabledUseCase receives what it holds in
   * selfTradeFeaturesUseCaseProvider.
   */
  public static InstrumentGroupUseCase newInstance(ISchedulersFacade schedulersFacade,
      IInstrumentGroupLocalRepository localRepository,
      IInstrumentGroupRemoteRepository remoteRepository,
      IInstrumentListEditScopeRepository listEditScopeRepository,
      ILoginDataUseCase loginDataUseCase, IInstrumentRepository instrumentRepository,
      IFeatureAvailabilityUseCase featureAvailabilityUseCase,
      IIsSaveEnabledUseCase isSaveEnabledUseCase, ISocialVisibilityUseCase socialVisibilityUseCase,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      DispatcherProvider dispatcherProvider,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, ILogger logger) {
    // Passes the parameters to the constructor in the same order they arrive.
    return new InstrumentGroupUseCase(schedulersFacade, localRepository, remoteRepository, listEditScopeRepository, loginDataUseCase, instrumentRepository, featureAvailabilityUseCase, isSaveEnabledUseCase, socialVisibilityUseCase, selfTradeFeaturesEnabledUseCase, dispatcherProvider, remoteConfigurationUseCase, logger);
  }

  /**
   * The static counterpart of the constructor. It checks nothing, so a null provider only shows up
   * when get() calls it.
   */
  public static InstrumentGroupUseCase_Factory create(Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<IInstrumentGroupLocalRepository> localRepositoryProvider, Provider<IInstrumentGroupRemoteRepository> remoteRepositoryProvider, Provider<IInstrumentListEditScopeRepository> listEditScopeRepositoryProvider, Provider<ILoginDataUseCase> loginDataUseCaseProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<IFeatureAvailabilityUseCase> featureAvailabilityUseCaseProvider, Provider<IIsSaveEnabledUseCase> saveEnabledUseCaseProvider, Provider<ISocialVisibilityUseCase> socialVisibilityUseCaseProvider, Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesUseCaseProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<IRemoteConfigurationUseCase> remoteConfigurationUseCaseProvider, Provider<ILogger> loggerProvider) {
    return new InstrumentGroupUseCase_Factory(schedulersFacadeProvider, localRepositoryProvider, remoteRepositoryProvider, listEditScopeRepositoryProvider, loginDataUseCaseProvider, instrumentRepositoryProvider, featureAvailabilityUseCaseProvider, saveEnabledUseCaseProvider, socialVisibilityUseCaseProvider, selfTradeFeaturesUseCaseProvider, dispatcherProvider, remoteConfigurationUseCaseProvider, loggerProvider);
  }
}
