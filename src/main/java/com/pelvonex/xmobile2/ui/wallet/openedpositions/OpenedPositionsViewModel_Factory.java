/*
 * Builds OpenedPositionsViewModel from fifteen dependencies held as providers. The constructor and
 * create only store the providers, and nothing is resolved until get. get reads each provider
 * once, in field order, and passes the values to newInstance, which forwards them by position to
 * the view model constructor. Every get yields a new view model. The application is typed as
 * XMobileApplication, so the graph must supply that subclass rather than a plain Application.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions;

import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.ISessionTypeUseCase;
import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.closeorder.positions.IPrepareConfirmationDataClosePositions;
import com.pelvonex.trading.legacy.IOrdersUseCase;
import com.pelvonex.trading.legacy.profit.data.IProfitRepository;
import com.pelvonex.trading.legacy.profit.domain.usecase.CalculateTotalProfitPercentage;
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.common.app.XMobileApplication;
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase;
import com.pelvonex.xmobile2.ui.wallet.MapToClosedMarketBarText;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing in this binding caches the view model; each get builds a new
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenedPositionsViewModel_Factory implements Factory<OpenedPositionsViewModel> {
    /**
     * First constructor argument. It is typed as the XMobileApplication subclass, unlike the plain
     * Application the history view model factory takes.
     */
    private Provider<XMobileApplication> applicationProvider;

    /**
     * Second argument; the same schedulers facade type the history view model factory uses.
     */
    private Provider<ISchedulersFacade> schedulersFacadeProvider;

    /**
     * Third argument.
     */
    private Provider<IOpenPositionsRepository> openPositionsRepositoryProvider;

    /**
     * Fourth argument.
     */
    private Provider<IProfitRepository> profitRepositoryProvider;

    /**
     * Fifth argument.
     */
    private Provider<IInstrumentRepository> instrumentRepositoryProvider;

    /**
     * Sixth argument.
     */
    private Provider<IOrdersUseCase> ordersUseCaseProvider;

    /**
     * Seventh argument. The list fragment's members injector receives the same type.
     */
    private Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider;

    /**
     * Eighth argument.
     */
    private Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider;

    /**
     * Ninth argument. Like the application and calculateTotalProfitPercentage, this is a concrete
     * class rather than an interface.
     */
    private Provider<MapToClosedMarketBarText> mapToClosedMarketBarTextProvider;

    /**
     * Tenth argument.
     */
    private Provider<IPrepareConfirmationDataClosePositions> prepareConfirmationDataProvider;

    /**
     * Eleventh argument, a concrete class.
     */
    private Provider<CalculateTotalProfitPercentage> calculateTotalProfitPercentageProvider;

    /**
     * Twelfth argument, the same formatter type injected into the list fragment.
     */
    private Provider<IStringFormatter> stringFormatterProvider;

    /**
     * Thirteenth argument.
     */
    private Provider<IPositionAnalytics> positionAnalyticsProvider;

    /**
     * Fourteenth argument.
     */
    private Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider;

    /**
     * Fifteenth and last argument.
     */
    private Provider<ILogger> loggerProvider;

    /**
     * Stores providers only. No provider is read here, so building this factory constructs none of
     * the view model's dependencies.
     */
    public OpenedPositionsViewModel_Factory(Provider<XMobileApplication> applicationProvider,
                                            Provider<ISchedulersFacade> schedulersFacadeProvider,
                                            Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
                                            Provider<IProfitRepository> profitRepositoryProvider,
                                            Provider<IInstrumentRepository> instrumentRepositoryProvider,
                                            Provider<IOrdersUseCase> ordersUseCaseProvider,
                                            Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider,
                                            Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
                                            Provider<MapToClosedMarketBarText> mapToClosedMarketBarTextProvider,
                                            Provider<IPrepareConfirmationDataClosePositions> prepareConfirmationDataProvider,
                                            Provider<CalculateTotalProfitPercentage> calculateTotalProfitPercentageProvider,
                                            Provider<IStringFormatter> stringFormatterProvider,
                                            Provider<IPositionAnalytics> positionAnalyticsProvider,
                                            Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider,
                                            Provider<ILogger> loggerProvider) {
        // Providers are not null-checked. A null provider shows up only as a NullPointerException
        // once get runs.
        this.applicationProvider = applicationProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.openPositionsRepositoryProvider = openPositionsRepositoryProvider;
        this.profitRepositoryProvider = profitRepositoryProvider;
        this.instrumentRepositoryProvider = instrumentRepositoryProvider;
        this.ordersUseCaseProvider = ordersUseCaseProvider;
        this.tradingOperationsUseCaseProvider = tradingOperationsUseCaseProvider;
        this.sessionTypeUseCaseProvider = sessionTypeUseCaseProvider;
        this.mapToClosedMarketBarTextProvider = mapToClosedMarketBarTextProvider;
        this.prepareConfirmationDataProvider = prepareConfirmationDataProvider;
        this.calculateTotalProfitPercentageProvider = calculateTotalProfitPercentageProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.positionAnalyticsProvider = positionAnalyticsProvider;
        this.closeDeleteEventInterceptorProvider = closeDeleteEventInterceptorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static form of the constructor with identical parameter order; each call returns a new
     * factory.
     */
    public static OpenedPositionsViewModel_Factory create(Provider<XMobileApplication> applicationProvider,
                                                          Provider<ISchedulersFacade> schedulersFacadeProvider,
                                                          Provider<IOpenPositionsRepository> openPositionsRepositoryProvider,
                                                          Provider<IProfitRepository> profitRepositoryProvider,
                                                          Provider<IInstrumentRepository> instrumentRepositoryProvider,
                                                          Provider<IOrdersUseCase> ordersUseCaseProvider,
                                                          Provider<ITradingOperationsUseCase> tradingOperationsUseCaseProvider,
                                                          Provider<ISessionTypeUseCase> sessionTypeUseCaseProvider,
                                                          Provider<MapToClosedMarketBarText> mapToClosedMarketBarTextProvider,
                                                          Provider<IPrepareConfirmationDataClosePositions> prepareConfirmationDataProvider,
                                                          Provider<CalculateTotalProfitPercentage> calculateTotalProfitPercentageProvider,
                                                          Provider<IStringFormatter> stringFormatterProvider,
                                                          Provider<IPositionAnalytics> positionAnalyticsProvider,
                                                          Provider<ICloseDeleteEventInterceptor> closeDeleteEventInterceptorProvider,
                                                          Provider<ILogger> loggerProvider) {
        return new OpenedPositionsViewModel_Factory(applicationProvider, schedulersFacadeProvider, openPositionsRepositoryProvider, profitRepositoryProvider, instrumentRepositoryProvider, ordersUseCaseProvider, tradingOperationsUseCaseProvider, sessionTypeUseCaseProvider, mapToClosedMarketBarTextProvider, prepareConfirmationDataProvider, calculateTotalProfitPercentageProvider, stringFormatterProvider, positionAnalyticsProvider, closeDeleteEventInterceptorProvider, loggerProvider);
    }

    @Override
    public OpenedPositionsViewModel get() {
        // Providers are read left to right in field order. If one throws, no view model is built
        // and the values already obtained go unused.
        return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), openPositionsRepositoryProvider.get(), profitRepositoryProvider.get(), instrumentRepositoryProvider.get(), ordersUseCaseProvider.get(), tradingOperationsUseCaseProvider.get(), sessionTypeUseCaseProvider.get(), mapToClosedMarketBarTextProvider.get(), prepareConfirmationDataProvider.get(), calculateTotalProfitPercentageProvider.get(), stringFormatterProvider.get(), positionAnalyticsProvider.get(), closeDeleteEventInterceptorProvider.get(), loggerProvider.get());
    }

    /**
     * Parameters map by position onto the OpenedPositionsViewModel constructor, so the two
     * parameter lists must change together.
     */
    public static OpenedPositionsViewModel newInstance(XMobileApplication application,
                                                       ISchedulersFacade schedulersFacade,
                                                       IOpenPositionsRepository openPositionsRepository,
                                                       IProfitRepository profitRepository,
                                                       IInstrumentRepository instrumentRepository,
                                                       IOrdersUseCase ordersUseCase,
                                                       ITradingOperationsUseCase tradingOperationsUseCase,
                                                       ISessionTypeUseCase sessionTypeUseCase,
                                                       MapToClosedMarketBarText mapToClosedMarketBarText,
                                                       IPrepareConfirmationDataClosePositions prepareConfirmationData,
                                                       CalculateTotalProfitPercentage calculateTotalProfitPercentage,
                                                       IStringFormatter stringFormatter,
                                                       IPositionAnalytics positionAnalytics,
                                                       ICloseDeleteEventInterceptor closeDeleteEventInterceptor,
                                                       ILogger logger) {
        // Each call constructs a separate view model; no instance is shared between calls.
        return new OpenedPositionsViewModel(application, schedulersFacade, openPositionsRepository, profitRepository, instrumentRepository, ordersUseCase, tradingOperationsUseCase, sessionTypeUseCase, mapToClosedMarketBarText, prepareConfirmationData, calculateTotalProfitPercentage, stringFormatter, positionAnalytics, closeDeleteEventInterceptor, logger);
    }
}
