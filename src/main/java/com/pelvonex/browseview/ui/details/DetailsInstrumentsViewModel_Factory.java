/*
 * Builds DetailsInstrumentsViewModel objects that need two values known only at runtime, a group
 * id and a list of DetailsParams, plus twelve injected dependencies. Unlike the other factories
 * here it does not implement Factory, because a no-argument get cannot supply the runtime values;
 * its get takes them as arguments and fetches the rest from its providers. The assisted-factory
 * implementation holds one instance of this class and forwards each create call to get.
 * newInstance then calls the view model constructor with the runtime values first and the injected
 * ones after, in provider order.
 */
package com.pelvonex.browseview.ui.details;

import android.app.Application;

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics;
import com.pelvonex.browseview.domain.usecase.IBasicInstrumentListUseCase;
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics;
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsInstrumentsViewModel_Factory {
  // Supplies the Application, which newInstance passes to the view model as its context parameter.
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IBasicInstrumentListUseCase> basicInstrumentListUseCaseProvider;

  private Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider;

  private Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  // Supplies the list item factory; newInstance receives it under the parameter name
  // basicInstrumentListItemInternalUseCase and passes it on unchanged in the eighth constructor
  // position.
  private Provider<DetailsListInstrumentItemFactory> detailsListInstrumentItemFactoryProvider;

  private Provider<DetailsListInstrumentsItemInternalRepository> repositoryProvider;

  private Provider<IBrowseViewDetailsAnalytics> browseViewDetailsAnalyticsProvider;

  private Provider<IBackButtonAnalytics> backButtonAnalyticsProvider;

  private Provider<INewOrderNavigation> newOrderNavigationProvider;

  private Provider<IBrowseViewAnalytics> browseViewAnalyticsProvider;

  private Provider<ILogger> loggerProvider;

  // Stores the providers without calling them, so no dependency is built until get runs; the
  // parameter order here must stay identical to that of create.
  public DetailsInstrumentsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IBasicInstrumentListUseCase> basicInstrumentListUseCaseProvider,
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<DetailsListInstrumentItemFactory> detailsListInstrumentItemFactoryProvider,
      Provider<DetailsListInstrumentsItemInternalRepository> repositoryProvider,
      Provider<IBrowseViewDetailsAnalytics> browseViewDetailsAnalyticsProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IBrowseViewAnalytics> browseViewAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.basicInstrumentListUseCaseProvider = basicInstrumentListUseCaseProvider;
    this.instrumentLogoUseCaseProvider = instrumentLogoUseCaseProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.detailsListInstrumentItemFactoryProvider = detailsListInstrumentItemFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.browseViewDetailsAnalyticsProvider = browseViewDetailsAnalyticsProvider;
    this.backButtonAnalyticsProvider = backButtonAnalyticsProvider;
    this.newOrderNavigationProvider = newOrderNavigationProvider;
    this.browseViewAnalyticsProvider = browseViewAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static DetailsInstrumentsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IBasicInstrumentListUseCase> basicInstrumentListUseCaseProvider,
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<DetailsListInstrumentItemFactory> detailsListInstrumentItemFactoryProvider,
      Provider<DetailsListInstrumentsItemInternalRepository> repositoryProvider,
      Provider<IBrowseViewDetailsAnalytics> browseViewDetailsAnalyticsProvider,
      Provider<IBackButtonAnalytics> backButtonAnalyticsProvider,
      Provider<INewOrderNavigation> newOrderNavigationProvider,
      Provider<IBrowseViewAnalytics> browseViewAnalyticsProvider,
      Provider<ILogger> loggerProvider) {
    return new DetailsInstrumentsViewModel_Factory(applicationProvider, schedulersFacadeProvider, basicInstrumentListUseCaseProvider, instrumentLogoUseCaseProvider, instrumentGroupUseCaseProvider, detailsListInstrumentItemFactoryProvider, repositoryProvider, browseViewDetailsAnalyticsProvider, backButtonAnalyticsProvider, newOrderNavigationProvider, browseViewAnalyticsProvider, loggerProvider);
  }

  // Each call asks all twelve providers for a value at that moment. For example, create("g1",
  // params) on the assisted factory arrives here with groupId "g1" and builds one view model. The
  // item factory binding carries Singleton scope metadata, so successive view models can share it,
  // while unscoped bindings give each view model its own instance.
  public DetailsInstrumentsViewModel get(String groupId, List<DetailsParams> groupBundle) {
    return newInstance(groupId, groupBundle, applicationProvider.get(), schedulersFacadeProvider.get(), basicInstrumentListUseCaseProvider.get(), instrumentLogoUseCaseProvider.get(), instrumentGroupUseCaseProvider.get(), detailsListInstrumentItemFactoryProvider.get(), repositoryProvider.get(), browseViewDetailsAnalyticsProvider.get(), backButtonAnalyticsProvider.get(), newOrderNavigationProvider.get(), browseViewAnalyticsProvider.get(), loggerProvider.get());
  }

  // Static, so a view model can also be built from explicit arguments without any providers; the
  // two runtime values lead the parameter list and the twelve dependencies follow.
  public static DetailsInstrumentsViewModel newInstance(String groupId, List<DetailsParams> groupBundle,
      Application context, ISchedulersFacade schedulersFacade,
      IBasicInstrumentListUseCase basicInstrumentListUseCase,
      IInstrumentLogoUseCase instrumentLogoUseCase,
      IInstrumentGroupUseCase instrumentGroupUseCase,
      DetailsListInstrumentItemFactory basicInstrumentListItemInternalUseCase,
      DetailsListInstrumentsItemInternalRepository repository,
      IBrowseViewDetailsAnalytics browseViewDetailsAnalytics,
      IBackButtonAnalytics backButtonAnalytics, INewOrderNavigation newOrderNavigation,
      IBrowseViewAnalytics browseViewAnalytics, ILogger logger) {
    return new DetailsInstrumentsViewModel(groupId, groupBundle, context, schedulersFacade, basicInstrumentListUseCase, instrumentLogoUseCase, instrumentGroupUseCase, basicInstrumentListItemInternalUseCase, repository, browseViewDetailsAnalytics, backButtonAnalytics, newOrderNavigation, browseViewAnalytics, logger);
  }
}
