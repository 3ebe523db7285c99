/*
 * Builds SearchInstrumentsViewModel for the dependency graph. create or the constructor stores one
 * Provider for each of the eleven dependencies. Each get() resolves all of them and forwards the
 * values to newInstance, which calls the view model's constructor. The factory holds only these
 * providers and caches nothing, so sharing between view models is decided entirely by the
 * providers. Compared with the groups view model, this one also takes the logo use case and the
 * string formatter, and it has no edit-list use case.
 */
package com.pelvonex.searchlegacy.ui.instruments;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.ICommonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository;
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchInstrumentsViewModel_Factory implements Factory<SearchInstrumentsViewModel> {
   /**
    * Raw Provider fields lose their type parameter, so get() casts each value back. A provider of
    * the wrong type fails with ClassCastException at get(), not at construction.
    */
   private Provider communicateRepositoryProvider;
   private Provider instrumentGroupUseCaseProvider;
   private Provider addInstrumentAnalyticsProvider;
   private Provider instrumentLogoUseCaseProvider;
   private Provider stringFormatterProvider;
   private Provider navigationProvider;
   private Provider commonAnalyticsProvider;
   private Provider applicationProvider;
   private Provider schedulersFacadeProvider;
   private Provider searchInstrumentRepositoryProvider;
   private Provider loggerProvider;

   /**
    * Stores the providers without calling any of them. The order must match create, newInstance
    * and the view model's constructor.
    */
   public SearchInstrumentsViewModel_Factory(Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider, Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider, Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider, Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<INewOrderNavigation> navigationProvider, Provider<ICommonAnalytics> commonAnalyticsProvider, Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ISearchInstrumentRepository> searchInstrumentRepositoryProvider, Provider<ILogger> loggerProvider) {
      this.communicateRepositoryProvider = communicateRepositoryProvider;
      this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
      this.addInstrumentAnalyticsProvider = addInstrumentAnalyticsProvider;
      this.instrumentLogoUseCaseProvider = instrumentLogoUseCaseProvider;
      this.stringFormatterProvider = stringFormatterProvider;
      this.navigationProvider = navigationProvider;
      this.commonAnalyticsProvider = commonAnalyticsProvider;
      this.applicationProvider = applicationProvider;
      this.schedulersFacadeProvider = schedulersFacadeProvider;
      this.searchInstrumentRepositoryProvider = searchInstrumentRepositoryProvider;
      this.loggerProvider = loggerProvider;
   }

   /**
    * Static creation path that just forwards to the constructor. Keep the two parameter lists in
    * the same order, because the arguments pass through by position.
    */
   public static SearchInstrumentsViewModel_Factory create(Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider, Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider, Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider, Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider, Provider<INewOrderNavigation> navigationProvider, Provider<ICommonAnalytics> commonAnalyticsProvider, Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ISearchInstrumentRepository> searchInstrumentRepositoryProvider, Provider<ILogger> loggerProvider) {
      return new SearchInstrumentsViewModel_Factory(communicateRepositoryProvider, instrumentGroupUseCaseProvider, addInstrumentAnalyticsProvider, instrumentLogoUseCaseProvider, stringFormatterProvider, navigationProvider, commonAnalyticsProvider, applicationProvider, schedulersFacadeProvider, searchInstrumentRepositoryProvider, loggerProvider);
   }

   /**
    * Static, so the view model can be built from already-resolved dependencies without a factory.
    * The arguments go to the constructor unchanged and in the same order.
    */
   public static SearchInstrumentsViewModel newInstance(ISearchInstrumentCommunicateRepository communicateRepository, IInstrumentGroupUseCase instrumentGroupUseCase, IAddInstrumentAnalytics addInstrumentAnalytics, IInstrumentLogoUseCase instrumentLogoUseCase, IStringFormatter stringFormatter, INewOrderNavigation navigation, ICommonAnalytics commonAnalytics, Application application, ISchedulersFacade schedulersFacade, ISearchInstrumentRepository searchInstrumentRepository, ILogger logger) {
      return new SearchInstrumentsViewModel(communicateRepository, instrumentGroupUseCase, addInstrumentAnalytics, instrumentLogoUseCase, stringFormatter, navigation, commonAnalytics, application, schedulersFacade, searchInstrumentRepository, logger);
   }

   @Override
   public SearchInstrumentsViewModel get() {
      // Resolves the eleven providers left to right, in declaration order, then constructs. If any
      // provider throws, the ones before it have already run and no view model is created.
      return newInstance((ISearchInstrumentCommunicateRepository)this.communicateRepositoryProvider.get(), (IInstrumentGroupUseCase)this.instrumentGroupUseCaseProvider.get(), (IAddInstrumentAnalytics)this.addInstrumentAnalyticsProvider.get(), (IInstrumentLogoUseCase)this.instrumentLogoUseCaseProvider.get(), (IStringFormatter)this.stringFormatterProvider.get(), (INewOrderNavigation)this.navigationProvider.get(), (ICommonAnalytics)this.commonAnalyticsProvider.get(), (Application)this.applicationProvider.get(), (ISchedulersFacade)this.schedulersFacadeProvider.get(), (ISearchInstrumentRepository)this.searchInstrumentRepositoryProvider.get(), (ILogger)this.loggerProvider.get());
   }
}
