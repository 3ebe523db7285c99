/*
 * Builds EditInstrumentGroupViewModel from a group id supplied by the caller plus eight
 * dependencies. Unlike the indicator factory it does not implement Factory: get takes groupId,
 * resolves each provider in constructor order and passes everything to newInstance, which calls
 * the constructor. The Impl class wraps it to serve the view model factory interface that the
 * fragment receives, and each get builds a new view model.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentGroupTranslationRepository;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentListEditScopeRepository;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.tradingpagerstate.repo.ITradingPagerStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditInstrumentGroupViewModel_Factory {
  // All eight providers are stored unresolved; none is called before get.
  private final Provider<Application> applicationProvider;

  // facadeProvider supplies the schedulers facade and formatterProvider the string formatter; only
  // the names differ from the indicator factory, the types are the same.
  private final Provider<ISchedulersFacade> facadeProvider;

  private final Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  private final Provider<ITradingPagerStateRepository> pagerStateRepositoryProvider;

  private final Provider<IInstrumentListEditScopeRepository> listEditScopeRepositoryProvider;

  private final Provider<IStringFormatter> formatterProvider;

  private final Provider<IInstrumentGroupTranslationRepository> translationRepositoryProvider;

  private final Provider<ILogger> loggerProvider;

  public EditInstrumentGroupViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> facadeProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<ITradingPagerStateRepository> pagerStateRepositoryProvider,
      Provider<IInstrumentListEditScopeRepository> listEditScopeRepositoryProvider,
      Provider<IStringFormatter> formatterProvider,
      Provider<IInstrumentGroupTranslationRepository> translationRepositoryProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.facadeProvider = facadeProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.pagerStateRepositoryProvider = pagerStateRepositoryProvider;
    this.listEditScopeRepositoryProvider = listEditScopeRepositoryProvider;
    this.formatterProvider = formatterProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // groupId is passed straight through with no range check, so zero or a negative id reaches the
  // constructor unchanged; two calls with ids 3 and 7 give two separate view models, each with its
  // own provider calls.
  public EditInstrumentGroupViewModel get(int groupId) {
    // If a provider throws, the build stops before the constructor runs.
    return newInstance(groupId, applicationProvider.get(), facadeProvider.get(), instrumentGroupUseCaseProvider.get(), pagerStateRepositoryProvider.get(), listEditScopeRepositoryProvider.get(), formatterProvider.get(), translationRepositoryProvider.get(), loggerProvider.get());
  }

  // Static, so a view model can be built from plain values; groupId comes first, ahead of the
  // dependencies, to match the constructor.
  public static EditInstrumentGroupViewModel newInstance(int groupId, Application application,
      ISchedulersFacade facade, IInstrumentGroupUseCase instrumentGroupUseCase,
      ITradingPagerStateRepository pagerStateRepository,
      IInstrumentListEditScopeRepository listEditScopeRepository, IStringFormatter formatter,
      IInstrumentGroupTranslationRepository translationRepository, ILogger logger) {
    return new EditInstrumentGroupViewModel(groupId, application, facade, instrumentGroupUseCase, pagerStateRepository, listEditScopeRepository, formatter, translationRepository, logger);
  }
}
