/*
 * Builds HotInstrumentsViewModel instances from sixteen providers, one per constructor dependency.
 * create builds the factory; get() resolves every provider and hands the values to newInstance,
 * which calls the view model constructor. newInstance can also be called alone when all sixteen
 * values are already available. No instance is cached, so each get() returns a fresh view model,
 * while reuse of any single dependency depends on that provider's binding.
 */
package com.pelvonex.xmobile2.ui.hotinstruments;

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase;
import com.pelvonex.closepricechange.IClosePriceChangeUseCase;
import com.pelvonex.instruments.IInstrumentGroupUseCase;
import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.instruments.ISessionTypeUseCase;
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.ICommonAnalytics;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory.IHotInstrumentCategoryTranslationUseCase;
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.IHotInstrumentsUseCase;
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.IHotInstrumentsFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotInstrumentsViewModel_Factory implements Factory<HotInstrumentsViewModel> {
  /**
   * Typed as XMobileApplication rather than android's Application, so the graph must supply that
   * concrete type; a binding for plain Application does not satisfy it.
   */
  private Provider<XMobileApplication> applicationProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<IHotInstrumentsUseCase> hotInstrumentsUseCaseProvider;

  private Provider<IHotInstrumentsFiltersUseCase> filtersUseCaseProvider;

  private Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider;

  private Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider;

  private Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider;

  /**
   * The same IHotInstrumentsAnalytics type is also injected into HotInstrumentsFragment by
   * HotInstrumentsFragment_MembersInjector. Whether the fragment and the view model get one shared
   * instance depends on the binding's scope, not on this class.
   */
  private Provider<IHotInstrumentsAnalytics> analyticsProvider;

  private Provider<IStringFormatter> stringFormatterProvider;

  private Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider;

  private Provider<ITopMoversPeriodTranslationUseCase> topMoversPeriodTranslationUseCaseProvider;

  private Provider<IHotInstrumentCategoryTranslationUseCase> categoryTranslationUseCaseProvider;

  private Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

  private Provider<INewOrderNavigation> navigationProvider;

  /**
   * Separate from analyticsProvider: ICommonAnalytics and IHotInstrumentsAnalytics are distinct
   * types, so neither binding can stand in for the other.
   */
  private Provider<ICommonAnalytics> commonAnalyticsProvider;

  /**
   * Keeps each of the sixteen providers as given, with no null checks. A null provider is only
   * noticed when get() calls it and throws NullPointerException.
   */
  public HotInstrumentsViewModel_Factory(Provider<XMobileApplication> applicationProvider,
      Provider<ILogger> loggerProvider, Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IHotInstrumentsUseCase> hotInstrumentsUseCaseProvider,
      Provider<IHotInstrumentsFiltersUseCase> filtersUseCaseProvider,
      Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<IHotInstrumentsAnalytics> analyticsProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider,
      Provider<ITopMoversPeriodTranslationUseCase> topMoversPeriodTranslationUseCaseProvider,
      Provider<IHotInstrumentCategoryTranslationUseCase> categoryTranslationUseCaseProvider,
      Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
      Provider<INewOrderNavigation> navigationProvider,
      Provider<ICommonAnalytics> commonAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.hotInstrumentsUseCaseProvider = hotInstrumentsUseCaseProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.closePriceChangeUseCaseProvider = closePriceChangeUseCaseProvider;
    this.instrumentGroupUseCaseProvider = instrumentGroupUseCaseProvider;
    this.instrumentLogoUseCaseProvider = instrumentLogoUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.bigDecimalTranslationUseCaseProvider = bigDecimalTranslationUseCaseProvider;
    this.topMoversPeriodTranslationUseCaseProvider = topMoversPeriodTranslationUseCaseProvider;
    this.categoryTranslationUseCaseProvider = categoryTranslationUseCaseProvider;
    this.sessionTypeUseCaseProvider = sessionTypeUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.commonAnalyticsProvider = commonAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor with the same sixteen parameters in the same order; it
   * forwards them and adds no checks or caching.
   */
  public static HotInstrumentsViewModel_Factory create(
      Provider<XMobileApplication> applicationProvider, Provider<ILogger> loggerProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IHotInstrumentsUseCase> hotInstrumentsUseCaseProvider,
      Provider<IHotInstrumentsFiltersUseCase> filtersUseCaseProvider,
      Provider<IClosePriceChangeUseCase> closePriceChangeUseCaseProvider,
      Provider<IInstrumentGroupUseCase> instrumentGroupUseCaseProvider,
      Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider,
      Provider<IHotInstrumentsAnalytics> analyticsProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IBigDecimalTranslationUseCase> bigDecimalTranslationUseCaseProvider,
      Provider<ITopMoversPeriodTranslationUseCase> topMoversPeriodTranslationUseCaseProvider,
      Provider<IHotInstrumentCategoryTranslationUseCase> categoryTranslationUseCaseProvider,
      Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
      Provider<INewOrderNavigation> navigationProvider,
      Provider<ICommonAnalytics> commonAnalyticsProvider) {
    return new HotInstrumentsViewModel_Factory(applicationProvider, loggerProvider, schedulersFacadeProvider, hotInstrumentsUseCaseProvider, filtersUseCaseProvider, closePriceChangeUseCaseProvider, instrumentGroupUseCaseProvider, instrumentLogoUseCaseProvider, analyticsProvider, stringFormatterProvider, bigDecimalTranslationUseCaseProvider, topMoversPeriodTranslationUseCaseProvider, categoryTranslationUseCaseProvider, sessionTypeUseCaseProvider, navigationProvider, commonAnalyticsProvider);
  }

  @Override
  public HotInstrumentsViewModel get() {
    // Resolves all sixteen providers left to right on every call, from applicationProvider to
    // commonAnalyticsProvider. If, say, the fifth one throws, the remaining eleven are never asked
    // and no view model is built.
    return newInstance(applicationProvider.get(), loggerProvider.get(), schedulersFacadeProvider.get(), hotInstrumentsUseCaseProvider.get(), filtersUseCaseProvider.get(), closePriceChangeUseCaseProvider.get(), instrumentGroupUseCaseProvider.get(), instrumentLogoUseCaseProvider.get(), analyticsProvider.get(), stringFormatterProvider.get(), bigDecimalTranslationUseCaseProvider.get(), topMoversPeriodTranslationUseCaseProvider.get(), categoryTranslationUseCaseProvider.get(), sessionTypeUseCaseProvider.get(), navigationProvider.get(), commonAnalyticsProvider.get());
  }

  /**
   * Passes its sixteen arguments one to one, in order, to the HotInstrumentsViewModel constructor.
   * If that constructor gains or loses a dependency, this method, get(), create, the constructor
   * and the fields must all change together to stay aligned.
   */
  public static HotInstrumentsViewModel newInstance(XMobileApplication application, ILogger logger,
      ISchedulersFacade schedulersFacade, IHotInstrumentsUseCase hotInstrumentsUseCase,
      IHotInstrumentsFiltersUseCase filtersUseCase,
      IClosePriceChangeUseCase closePriceChangeUseCase,
      IInstrumentGroupUseCase instrumentGroupUseCase,
      IInstrumentLogoUseCase instrumentLogoUseCase, IHotInstrumentsAnalytics analytics,
      IStringFormatter stringFormatter,
      IBigDecimalTranslationUseCase bigDecimalTranslationUseCase,
      ITopMoversPeriodTranslationUseCase topMoversPeriodTranslationUseCase,
      IHotInstrumentCategoryTranslationUseCase categoryTranslationUseCase,
      ISessionTypeUseCase sessionTypeUseCase, INewOrderNavigation navigation,
      ICommonAnalytics commonAnalytics) {
    return new HotInstrumentsViewModel(application, logger, schedulersFacade, hotInstrumentsUseCase, filtersUseCase, closePriceChangeUseCase, instrumentGroupUseCase, instrumentLogoUseCase, analytics, stringFormatter, bigDecimalTranslationUseCase, topMoversPeriodTranslationUseCase, categoryTranslationUseCase, sessionTypeUseCase, navigation, commonAnalytics);
  }
}
