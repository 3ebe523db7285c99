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

/**
 * All nine dependencies come from providers, so this works as a zero-argument Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewGroupViewModel_Factory implements Factory<CreateNewGroupViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IInstrumentGroupUseCase> useCaseProvider;

  private Provider<IInstrumentGroupsAnalytics> analyticsProvider;

  private Provider<ITextValidator> validatorProvider;

  private Provider<IInstrumentGroupNameRulesUseCase> nameRulesUseCaseProvider;

  private Provider<IInstrumentGroupTranslationRepository> repositoryProvider;

  private Provider<ILocaleProvider> localeProviderProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Every get() reads each provider again and returns a new view model.
   */
  @Override
  public CreateNewGroupViewModel get() {
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), useCaseProvider.get(), analyticsProvider.get(), validatorProvider.get(), nameRulesUseCaseProvider.get(), repositoryProvider.get(), localeProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Builds from values passed in directly, bypassing the providers. The argument order must follow
   * the constructor's parameter order.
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
