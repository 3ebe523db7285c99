/*
 * Builds SearchInstrumentsForGroupViewModel for the dependency graph. The constructor stores one
 * Provider per view-model dependency. Each get() call pulls a value from all ten providers and
 * passes them to newInstance, which calls the view model's constructor. Nothing is cached here, so
 * whether two get() calls share a view model or any dependency depends only on the providers
 * passed in. newInstance can also be called directly with ready objects, skipping the providers.
 */
package com.pelvonex.searchlegacy.ui.groups;

import android.app.Application;

import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.monitoring.analytics.ICommonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository;
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository;
import com.pelvonex.searchlegacy.domain.usecase.IEditSearchInstrumentsListUseCase;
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
public final class SearchInstrumentsForGroupViewModel_Factory implements Factory<SearchInstrumentsForGroupViewModel> {
   /**
    * The fields use the raw Provider type, so get() casts each value back to the interface type
    * the constructor declares. A provider that returns another type fails with ClassCastException
    * inside get(), not when the factory is built.
    */
   private Provider editInstrumentsListUseCaseProvider;
   private Provider communicateRepositoryProvider;
   private Provider instrumentGroupUseCaseProvider;
   private Provider navigationProvider;
   private Provider addInstrumentAnalyticsProvider;
   private Provider commonAnalyticsProvider;
   private Provider applicationProvider;
   private Provider schedulersFacadeProvider;
   private Provider searchInstrumentRepositoryProvider;
   private Provider loggerProvider;

   /**
    * Parameters follow the same order as newInstance and the view model's constructor. The
    * providers are only stored here; none is called until get().
    */
   public SearchInstrumentsForGroupViewModel_Factory(Provider<IEditSearchInstrumentsListUseCase> editInstrumentsListUseCaseProvider, Provider<ISearchInstrumentCommunicateRepository> communicateRepositoryProvider, Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider, Provider<INewOrderNavigation> navigationProvider, Provider<IAddInstrumentAnalytics> addInstrumentAnalyticsProvider, Provider<ICommonAnalytics> commonAnalyticsProvider, Provider<Application> applicationProvider, Provider<ISchedulersFacade> schedulersFacadeProvider, Provider<ISearchInstrumentRepository> searchInstrumentRepositoryProvider, Provider<ILogger> loggerProvider) {
      this.editInstrumentsListUseCaseProvider = editInstrumentsListUseCaseProvider;
      this.communicateRepositoryProvider = communicateRepositoryProvider;
      this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
      this.navigationProvider = navigationProvider;
      this.addInstrumentAnalyticsProvider = addInstrumentAnalyticsProvider;
      this.commonAnalyticsProvider = commonAnalyticsProvider;
      this.applicationProvider = applicationProvider;
      this.schedulersFacadeProvider = schedulersFacadeProvider;
      this.searchInstrumentRepositoryProvider = searchInstrumentRepositoryProvider;
      this.loggerProvider = loggerProvider;
   }

   /**
    * This method is static, so it needs no factory instance and no providers. Every argument is
    * passed through by position, so its parameter order must match the view model's constructor
    * exactly.
    */
   public static SearchInstrumentsForGroupViewModel newInstance(IEditSearchInstrumentsListUseCase editSearchInstrumentsListUseCase, ISearchInstrumentCommunicateRepository communicateRepository, IInstrumentGroupUseCase instrumentGroupUseCase, INewOrderNavigation navigation, IAddInstrumentAnalytics addInstrumentAnalytics, ICommonAnalytics commonAnalytics, Application application, ISchedulersFacade schedulersFacade, ISearchInstrumentRepository searchInstrumentRepository, ILogger logger) {
      return new SearchInstrumentsForGroupViewModel(editSearchInstrumentsListUseCase, communicateRepository, instrumentGroupUseCase, navigation, addInstrumentAnalytics, commonAnalytics, application, schedulersFacade, searchInstrumentRepository, logger);
   }

   @Override
   public SearchInstrumentsForGroupViewModel get() {
      // Java evaluates arguments left to right, so the ten providers are resolved in declaration
      // order. If one throws, the providers before it have already been called and no view model
      // is built.
      return newInstance((IEditSearchInstrumentsListUseCase)this.editInstrumentsListUseCaseProvider.get(), (ISearchInstrumentCommunicateRepository)this.communicateRepositoryProvider.get(), (IInstrumentGroupUseCase)this.instrumentGroupUseCaseProvider.get(), (INewOrderNavigation)this.navigationProvider.get(), (IAddInstrumentAnalytics)this.addInstrumentAnalyticsProvider.get(), (ICommonAnalytics)this.commonAnalyticsProvider.get(), (Application)this.applicationProvider.get(), (ISchedulersFacade)this.schedulersFacadeProvider.get(), (ISearchInstrumentRepository)this.searchInstrumentRepositoryProvider.get(), (ILogger)this.loggerProvider.get());
   }
}
