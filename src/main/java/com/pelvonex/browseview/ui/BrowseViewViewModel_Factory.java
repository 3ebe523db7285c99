/*
 * Supplies BrowseViewViewModel to Dagger from fourteen dependency providers covering schedulers,
 * status bar data, sentiment, close-price change, the browse view use case, section mapping,
 * analytics, top movers filters, navigation, instruments, new-order navigation and logging.
 * create() and the constructor only store the providers. get() resolves every provider and passes
 * the results to newInstance(), which calls the view model constructor. SectionItemMapper_Factory
 * builds the section mapper from an InstrumentItemMapper that InstrumentItemMapper_Factory builds,
 * so that single provider pulls in the whole mapper chain.
 */
package com.pelvonex.browseview.ui;

import android.app.Application;

import com.pelvonex.browseview.domain.usecase.IBrowseViewUseCase;
import com.pelvonex.browseview.ui.adapter.instruments.mapper.SectionItemMapper;
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics;
import com.pelvonex.browseview.ui.mapper.SentimentMapper;
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation;
import com.pelvonex.closepricechange.IClosePriceChangeUseCase;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.sentiment.ISentimentUseCase;
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo;
import com.pelvonex.topmovers.ITopMoversFiltersUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseViewViewModel_Factory implements Factory<BrowseViewViewModel> {
  /**
   * The fields keep the fourteen providers in exactly the order of the view model's constructor
   * parameters, and get() relies on that order when it calls newInstance().
   */
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IStatusBarRepo> statusBarRepoProvider;

  private Provider<ISentimentUseCase> sentimentUseCaseProvider;

  private Provider<SentimentMapper> sentimentMapperProvider;

  private Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider;

  private Provider<IBrowseViewUseCase> browseViewUseCaseProvider;

  /**
   * Resolving this provider goes through SectionItemMapper_Factory and
   * InstrumentItemMapper_Factory, so a failure in either shows up here as a failure to build the
   * view model.
   */
  private Provider<SectionItemMapper> sectionItemMapperProvider;

  /**
   * Analytics and browse navigation use the same interface types that the fragment receives
   * through BrowseViewFragment_MembersInjector.
   */
  private Provider<IBrowseViewAnalytics> analyticsProvider;

  private Provider<ITopMoversFiltersUseCase> topMoversFiltersUseCaseProvider;

  private Provider<IBrowseViewNavigation> navigationProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<INewOrderNavigation> newOrderNavigationProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so creating the factory
   * stays cheap even when a dependency is costly to build.
   */
  public BrowseViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<ISentimentUseCase> sentimentUseCaseProvider,
      Provider<SentimentMapper> sentimentMapperProvider,
      Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider,
      Provider<IBrowseViewUseCase> browseViewUseCaseProvider,
      Provider<SectionItemMapper> sectionItemMapperProvider,
      Provider<IBrowseViewAnalytics> analyticsProvider,
      Provider<ITopMoversFiltersUseCase> topMoversFiltersUseCaseProvider,
      Provider<IBrowseViewNavigation> navigationProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<ILogger> loggerProvider) {
    // These are plain assignments with no null checks; a null provider is only noticed when get()
    // calls it.
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.statusBarRepoProvider = statusBarRepoProvider;
    this.sentimentUseCaseProvider = sentimentUseCaseProvider;
    this.sentimentMapperProvider = sentimentMapperProvider;
    this.closePriceChangeUseCaseProvider = closePriceChangeUseCaseProvider;
    this.browseViewUseCaseProvider = browseViewUseCaseProvider;
    this.sectionItemMapperProvider = sectionItemMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.topMoversFiltersUseCaseProvider = topMoversFiltersUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.newOrderNavigationProvider = newOrderNavigationProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking the same fourteen providers
   * in the same order.
   */
  public static BrowseViewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IStatusBarRepo> statusBarRepoProvider,
      Provider<ISentimentUseCase> sentimentUseCaseProvider,
      Provider<SentimentMapper> sentimentMapperProvider,
      Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider,
      Provider<IBrowseViewUseCase> browseViewUseCaseProvider,
      Provider<SectionItemMapper> sectionItemMapperProvider,
      Provider<IBrowseViewAnalytics> analyticsProvider,
      Provider<ITopMoversFiltersUseCase> topMoversFiltersUseCaseProvider,
      Provider<IBrowseViewNavigation> navigationProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<ILogger> loggerProvider) {
    return new BrowseViewViewModel_Factory(applicationProvider, schedulersFacadeProvider, statusBarRepoProvider, sentimentUseCaseProvider, sentimentMapperProvider, closePriceChangeUseCaseProvider, browseViewUseCaseProvider, sectionItemMapperProvider, analyticsProvider, topMoversFiltersUseCaseProvider, navigationProvider, instrumentRepositoryProvider, newOrderNavigationProvider, loggerProvider);
  }

  @Override
  public BrowseViewViewModel get() {
    // Resolves the providers left to right, from application to logger, and builds a new view
    // model on each call; if any provider throws, the ones after it are not asked and no view
    // model is created.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), statusBarRepoProvider.get(), sentimentUseCaseProvider.get(), sentimentMapperProvider.get(), closePriceChangeUseCaseProvider.get(), browseViewUseCaseProvider.get(), sectionItemMapperProvider.get(), analyticsProvider.get(), topMoversFiltersUseCaseProvider.get(), navigationProvider.get(), instrumentRepositoryProvider.get(), newOrderNavigationProvider.get(), loggerProvider.get());
  }

  /**
   * Lets code that already holds the fourteen resolved dependencies build the view model directly,
   * without any providers.
   */
  public static BrowseViewViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, IStatusBarRepo statusBarRepo,
      ISentimentUseCase sentimentUseCase, SentimentMapper sentimentMapper,
      IClosePriceChangeUseCase closePriceChangeUseCase, IBrowseViewUseCase browseViewUseCase,
      SectionItemMapper sectionItemMapper, IBrowseViewAnalytics analytics,
      ITopMoversFiltersUseCase topMoversFiltersUseCase, IBrowseViewNavigation navigation,
      IInstrumentRepository instrumentRepository, INewOrderNavigation newOrderNavigation,
      ILogger logger) {
    return new BrowseViewViewModel(application, schedulersFacade, statusBarRepo, sentimentUseCase, sentimentMapper, closePriceChangeUseCase, browseViewUseCase, sectionItemMapper, analytics, topMoversFiltersUseCase, navigation, instrumentRepository, newOrderNavigation, logger);
  }
}
