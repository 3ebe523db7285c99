/*
 * Creates ClosePositionViewModel objects for the dependency graph. The constructor only stores
 * seventeen providers, one per view-model dependency. get then asks every provider for a value and
 * hands all seventeen to newInstance, which calls the view-model constructor with them in the same
 * order. Because get fetches every dependency afresh, two calls yield two separate view models,
 * each built from whatever the providers return at that moment. The parameter order in the
 * constructor, get, newInstance and the view-model constructor must stay aligned. Since all
 * seventeen types differ, a misplaced argument shows up as a compile error.
 */
package com.pelvonex.xmobile2.ui.closeposition;

import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider;
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.tick.ITicksRepository;
import com.pelvonex.trading.cash.IAddCashOrderUseCase;
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue;
import com.pelvonex.xmobile2.domain.usecase.volumesettings.GetVolumeSettingsForOrder;
import com.pelvonex.xui.header.IHeaderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosePositionViewModel_Factory implements Factory<ClosePositionViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs; each field is
   * final and assigned once in the constructor.
   */
  private final Provider<ILogger> loggerProvider;

  /**
   * Typed as the concrete application class, so the view model receives the application object
   * itself rather than a general context.
   */
  private final Provider<XMobileApplication> applicationProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

  private final Provider<ITicksRepository> ticksRepositoryProvider;

  private final Provider<IHeaderAnalytics> headerAnalyticsProvider;

  private final Provider<ISchedulersFacade> schedulersFacadeProvider;

  private final Provider<IChangingValue> changingValueProvider;

  /**
   * CreateVolumeCalculator_Factory records no scope, so this provider is expected to give each new
   * view model its own calculator; ClosePositionDialogViewModel_Factory draws on the same binding.
   */
  private final Provider<CreateVolumeCalculator> volumeCalculatorProvider;

  private final Provider<GetVolumeSettingsForOrder> volumeSettingsProvider;

  private final Provider<IXAPIConnectionStateDataProvider> connectionStateProvider;

  private final Provider<IAddCashOrderUseCase> addCashOrderProvider;

  private final Provider<IManageCfdPositionUseCase> manageCfdPositionProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IPositionAnalytics> positionAnalyticsProvider;

  private final Provider<IOrdersUseCase> ordersUseCaseProvider;

  private final Provider<ICloseDeleteEventInterceptor> closeDeleteInterceptorProvider;

  /**
   * Parameter order matches the field order and the order used in get. Adding a dependency means
   * editing the fields, this constructor, get and newInstance together.
   */
  public ClosePositionViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<XMobileApplication> applicationProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IHeaderAnalytics> headerAnalyticsProvider,
      Provider<ISchedulersFacade> schedulersFacadeProvider,
      Provider<IChangingValue> changingValueProvider,
      Provider<CreateVolumeCalculator> volumeCalculatorProvider,
      Provider<GetVolumeSettingsForOrder> volumeSettingsProvider,
      Provider<IXAPIConnectionStateDataProvider> connectionStateProvider,
      Provider<IAddCashOrderUseCase> addCashOrderProvider,
      Provider<IManageCfdPositionUseCase> manageCfdPositionProvider,
      Provider<IStringFormatter> stringFormatterProvider,
      Provider<IPositionAnalytics> positionAnalyticsProvider,
      Provider<IOrdersUseCase> ordersUseCaseProvider,
      Provider<ICloseDeleteEventInterceptor> closeDeleteInterceptorProvider) {
    // Only assignments: building the factory makes no provider call.
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.headerAnalyticsProvider = headerAnalyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.changingValueProvider = changingValueProvider;
    this.volumeCalculatorProvider = volumeCalculatorProvider;
    this.volumeSettingsProvider = volumeSettingsProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.addCashOrderProvider = addCashOrderProvider;
    this.manageCfdPositionProvider = manageCfdPositionProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.positionAnalyticsProvider = positionAnalyticsProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.closeDeleteInterceptorProvider = closeDeleteInterceptorProvider;
  }

  @Override
  public ClosePositionViewModel get() {
    // Java evaluates these calls left to right, so the logger is resolved first and the
    // close-delete interceptor last. If any provider throws, the later ones are not called and no
    // view model is created.
    return newInstance(loggerProvider.get(), applicationProvider.get(), instrumentRepositoryProvider.get(), openPositionsRepositoryProvider.get(), ticksRepositoryProvider.get(), headerAnalyticsProvider.get(), schedulersFacadeProvider.get(), changingValueProvider.get(), volumeCalculatorProvider.get(), volumeSettingsProvider.get(), connectionStateProvider.get(), addCashOrderProvider.get(), manageCfdPositionProvider.get(), stringFormatterProvider.get(), positionAnalyticsProvider.get(), ordersUseCaseProvider.get(), closeDeleteInterceptorProvider.get());
  }

  /**
   * Static and provider-free, so a caller already holding the seventeen values can build the view
   * model directly. It checks nothing and passes nulls through to the constructor as given.
   */
  public static ClosePositionViewModel newInstance(ILogger logger,
      XMobileApplication application, IInstrumentRepository instrumentRepository,
      IOpenPositionsRepository openPositionsRepository, ITicksRepository ticksRepository,
      IHeaderAnalytics headerAnalytics, ISchedulersFacade schedulersFacade,
      IChangingValue changingValue, CreateVolumeCalculator volumeCalculator,
      GetVolumeSettingsForOrder volumeSettings, IXAPIConnectionStateDataProvider connectionState,
      IAddCashOrderUseCase addCashOrder, IManageCfdPositionUseCase manageCfdPosition,
      IStringFormatter stringFormatter, IPositionAnalytics positionAnalytics,
      IOrdersUseCase ordersUseCase, ICloseDeleteEventInterceptor closeDeleteInterceptor) {
    return new ClosePositionViewModel(logger, application, instrumentRepository, openPositionsRepository, ticksRepository, headerAnalytics, schedulersFacade, changingValue, volumeCalculator, volumeSettings, connectionState, addCashOrder, manageCfdPosition, stringFormatter, positionAnalytics, ordersUseCase, closeDeleteInterceptor);
  }
}
