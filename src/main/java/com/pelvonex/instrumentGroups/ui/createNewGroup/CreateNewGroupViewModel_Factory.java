/*
 * Supplies CreateNewGroupViewModel instances to the dependency graph, holding one provider for
 * each constructor argument. get resolves all nine providers and passes the values in order to
 * newInstance, which alone calls the constructor. Every input comes from the graph, so, unlike the
 * add-to-group factory, it implements Factory and takes no call-time argument.
 */
package com.pelvonex.instrumentGroups.ui.createNewGroup;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentGroupTranslationRepository;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics;
import com.pelvonex.instruments.domain.instrumentgroup.IInstrumentGroupNameRulesUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.android.ILocaleProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.utils.validate.ITextValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewGroupViewModel_Factory implements Factory<CreateNewGroupViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IInstrumentGroupUseCase> useCaseProvider;

  private final Provider<IInstrumentGroupsAnalytics> analyticsProvider;

  private final Provider<ITextValidator> validatorProvider;

  private final Provider<IInstrumentGroupNameRulesUseCase> nameRulesUseCaseProvider;

  private final Provider<IInstrumentGroupTranslationRepository> repositoryProvider;

  private final Provider<ILocaleProvider> localeProviderProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * The providers are only stored here, and none is resolved until get, so building the factory
   * creates none of the dependencies.
   */
  public CreateNewGroupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IInstrumentGroupUseCase> useCaseProvider,
      Provider<IInstrumentGroupsAnalytics> analyticsProvider,
      Provider<ITextValidator> validatorProvider,
      Provider<IInstrumentGroupNameRulesUseCase> nameRulesUseCaseProvider,
      Provider<IInstrumentGroupTranslationRepository> repositoryProvider,
      Provider<ILocaleProvider> localeProviderProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.validatorProvider = validatorProvider;
    this.nameRulesUseCaseProvider = nameRulesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateNewGroupViewModel get() {
    // Every call resolves all nine providers and constructs a new view model; whether view models
    // share a dependency depends on that binding's scope, not on this factory.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), useCaseProvider.get(), analyticsProvider.get(), validatorProvider.get(), nameRulesUseCaseProvider.get(), repositoryProvider.get(), localeProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so the graph can build the view model from instances it already holds. Arguments go to
   * the constructor in the same order they are declared here.
   */
  public static CreateNewGroupViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, IInstrumentGroupUseCase useCase,
      IInstrumentGroupsAnalytics analytics, ITextValidator validator,
      IInstrumentGroupNameRulesUseCase nameRulesUseCase,
      IInstrumentGroupTranslationRepository repository, ILocaleProvider localeProvider,
      ILogger logger) {
    return new CreateNewGroupViewModel(application, schedulersFacade, useCase, analytics, validator, nameRulesUseCase, repository, localeProvider, logger);
  }
}
