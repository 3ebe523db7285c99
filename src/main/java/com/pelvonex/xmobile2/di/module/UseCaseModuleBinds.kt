/*
 * Maps use case interfaces to the app's implementations for the singleton component; the
 * interfaces come from many feature and library packages, including legacy chart, navigation
 * center, onboarding, real registration, trading legacy, portfolio, app coordinator and login.
 * Each abstract @Binds method tells Dagger which class to build for the returned type, and the
 * methods are never invoked. One implementation may back two interfaces, as TradingStateUseCase
 * does. Whether both interfaces then share one object depends on that class's own scope, since
 * @Binds adds none. An interface may be bound only once across the component.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.domain.usecase.corporateactions.CorporateActionsUseCase
import com.pelvonex.xmobile2.domain.usecase.corporateactions.ICorporateActionsUseCase
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase
import com.pelvonex.xmobile2.domain.usecase.commission.ZeroCommissionLimitedTurnoverUseCase
import com.pelvonex.xmobile2.domain.usecase.fundamentals.FundamentalsUseCase
import com.pelvonex.xmobile2.domain.usecase.fundamentals.IFundamentalsUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.FundSelectorUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase
import com.pelvonex.xmobile2.domain.usecase.swap.ISwapUseCase
import com.pelvonex.xmobile2.domain.usecase.swap.SwapUseCase
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.xmobile2.domain.usecase.pricealerts.IPriceAlertsUseCase
import com.pelvonex.xmobile2.domain.usecase.pricealerts.PriceAlertsUseCase
import com.pelvonex.xmobile2.domain.usecase.pricelevels.IPriceLevelsUseCase
import com.pelvonex.xmobile2.domain.usecase.pricelevels.PriceLevelsUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.ledgerfilter.CashOperationsSelectFilterUseCase
import com.pelvonex.navigationCenter.IDeeplinkNotificationRedirectUseCase
import com.pelvonex.onboarding.domain.usecase.verification.StartVerificationUseCase
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.trading.legacy.IConsentUseCase
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.xmobile2.domain.usecase.amldialogusecase.CrmDialogUseCase
import com.pelvonex.xmobile2.domain.usecase.amldialogusecase.ICrmDialogUseCase
import com.pelvonex.xmobile2.domain.usecase.consent.ConsentUseCase
import com.pelvonex.xmobile2.domain.usecase.deviceid.GetDeviceIdUseCase
import com.pelvonex.xmobile2.domain.usecase.deviceid.IGetDeviceIdUseCase
import com.pelvonex.xmobile2.domain.usecase.notifications.token.IPushTokenUseCase
import com.pelvonex.xmobile2.domain.usecase.notifications.token.PushTokenUseCase
import com.pelvonex.xmobile2.domain.usecase.openpositions.OpenPositionsUseCase
import com.pelvonex.xmobile2.domain.usecase.openrealcontent.OpenRealContentWithNewOnboardingProxy
import com.pelvonex.xmobile2.domain.usecase.pendingorders.PendingOrdersUseCase
import com.pelvonex.xmobile2.domain.usecase.pivotpoints.IPivotPointsCandlesUseCase
import com.pelvonex.xmobile2.domain.usecase.rollover.RolloverUseCase
import com.pelvonex.xmobile2.domain.usecase.session.ISessionAnalytics
import com.pelvonex.xmobile2.domain.usecase.session.ISessionAnalyticsUseCase
import com.pelvonex.xmobile2.domain.usecase.session.ISessionStateInternalUseCase
import com.pelvonex.xmobile2.domain.usecase.session.SessionAnalytics
import com.pelvonex.xmobile2.domain.usecase.session.SessionAnalyticsUseCase
import com.pelvonex.xmobile2.domain.usecase.session.SessionStateInternalUseCase
import com.pelvonex.xmobile2.domain.usecase.startup.IStartupUseCase
import com.pelvonex.xmobile2.domain.usecase.startup.StartupUseCase
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.ITradeOriginTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.tradeorigin.TradeOriginTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.TradingOperationsUseCase
import com.pelvonex.xmobile2.navigation.DeeplinkNotificationRedirectUseCase
import com.pelvonex.xmobile2.ui.chart.viewModels.PivotPointsCandlesUseCase
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase
import com.pelvonex.xmobile2.ui.root.redirects.RedirectUseCase
import com.pelvonex.trading.legacy.IAmountInvestmentUseCase
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.AmountInvestmentUseCase
import com.pelvonex.xmobile2.domain.usecase.settings.chart.ChartSettingsUseCase
import com.pelvonex.xmobile2.domain.usecase.settings.chart.IChartSettingsUseCase
import com.pelvonex.xmobile2.translations.chartsettings.ChartShapeTranslationUseCase
import com.pelvonex.xmobile2.translations.chartsettings.IChartShapeTranslationUseCase
import com.pelvonex.appcoordinator.ITradingStateSynchronizationUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentlist.ComplexInstrumentListUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentlist.IComplexInstrumentListUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.ITradingStateUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.TradingStateUseCase
import com.pelvonex.login.IClearLoginScopedCacheUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.xmobile2.data.historyfilter.HistoryFilterUseCase
import com.pelvonex.xmobile2.data.historyfilter.HistorySelectFilterUseCase
import com.pelvonex.xmobile2.data.historyfilter.IHistorySelectFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.ledgerfilter.CashOperationsFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.login.ClearLoginScopedCacheUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory.HotInstrumentCategoryTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory.IHotInstrumentCategoryTranslationUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.HotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.IHotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.HotInstrumentsFiltersUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.IHotInstrumentsFiltersUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.popularhot.IPopularHotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.popularhot.PopularHotInstrumentsUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.topmovers.DeprecatedTopMoversUseCase
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.topmovers.IDeprecatedTopMoversUseCase

/**
 * Singleton-component module that binds the app's use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindCorporateActionsUseCase(useCase: CorporateActionsUseCase): ICorporateActionsUseCase

    @Binds
    abstract fun bindStartupUseCase(useCase: StartupUseCase): IStartupUseCase

    /**
     * RedirectUseCase and its interface come from the root UI redirects package rather than a
     * domain package.
     */
    @Binds
    abstract fun bindRedirectUseCase(useCase: RedirectUseCase): IRedirectUseCase

    /**
     * IAmountInvestmentUseCase is a trading legacy contract; the related amount investment
     * calculator and price stepper are bound in CalculatorModuleBinds.
     */
    @Binds
    abstract fun bindAmountInvestmentUseCase(useCase: AmountInvestmentUseCase): IAmountInvestmentUseCase

    /**
     * IChartSettingsUseCase and IChartShapeTranslationUseCase (next) come from separate app
     * packages, domain settings and translations, and are bound independently.
     */
    @Binds
    abstract fun bindChartSettingsUseCase(useCase: ChartSettingsUseCase): IChartSettingsUseCase

    @Binds
    abstract fun bindChartShapeTranslationUseCase(useCase: ChartShapeTranslationUseCase): IChartShapeTranslationUseCase

    /**
     * IConsentUseCase comes from trading legacy, while IConsentRepository from the app's consents
     * data package is bound in RepositoryModuleBinds.
     */
    @Binds
    abstract fun bindConsentUseCase(consentUseCase: ConsentUseCase): IConsentUseCase

    /**
     * StartVerificationUseCase is an onboarding domain class bound to the onboarding common
     * IStartVerificationUseCase; both live outside the app's packages.
     */
    @Binds
    abstract fun bindStartVerificationUseCase(startVerificationUseCase: StartVerificationUseCase): IStartVerificationUseCase

    /**
     * Three session bindings follow: SessionAnalyticsUseCase, SessionStateInternalUseCase and
     * SessionAnalytics. Each is a different class under its own interface from the app's session
     * package.
     */
    @Binds
    abstract fun bindSessionAnalyticsUseCase(sessionAnalyticsUseCase: SessionAnalyticsUseCase): ISessionAnalyticsUseCase

    @Binds
    abstract fun bindSessionStateInternalUseCase(sessionStateInternalUseCase: SessionStateInternalUseCase): ISessionStateInternalUseCase

    @Binds
    abstract fun bindSessionAnalytics(sessionAnalytics: SessionAnalytics): ISessionAnalytics

    /**
     * IRolloverUseCase is declared in the legacy chart package, next to ICalculatorFactory, which
     * CalculatorModuleBinds maps to CalculatorFactory.
     */
    @Binds
    abstract fun bindRolloverUseCase(rolloverUseCase: RolloverUseCase): IRolloverUseCase

    /**
     * DeeplinkNotificationRedirectUseCase lives in the app's navigation package, although it is
     * exposed as a use case from the navigation center package.
     */
    @Binds
    abstract fun bindDeeplinkNotificationRedirectUseCase(deeplinkNotificationRedirectUseCase: DeeplinkNotificationRedirectUseCase): IDeeplinkNotificationRedirectUseCase

    @Binds
    abstract fun bindOpenPositionsUseCase(openPositionsUseCase: OpenPositionsUseCase): IOpenPositionsUseCase

    @Binds
    abstract fun bindCrmDialogUseCase(crmDialogUseCase: CrmDialogUseCase): ICrmDialogUseCase

    /**
     * PushTokenUseCase is exposed as IPushTokenUseCase from the app's notifications token package;
     * FirebaseMessaging, provided in AppModule, is a separate binding.
     */
    @Binds
    abstract fun bindPushTokenUseCase(pushTokenUseCase: PushTokenUseCase): IPushTokenUseCase

    /**
     * PivotPointsCandlesUseCase sits in the chart view models package, yet it is bound here as
     * IPivotPointsCandlesUseCase from the domain pivot points package.
     */
    @Binds
    abstract fun bindPivotPointsCandlesUseCase(pivotPointsCandlesUseCase: PivotPointsCandlesUseCase): IPivotPointsCandlesUseCase

    @Binds
    abstract fun bindTradeOriginTranslationUseCase(tradeOriginTranslationUseCase: TradeOriginTranslationUseCase): ITradeOriginTranslationUseCase

    @Binds
    abstract fun bindPendingOrdersUseCase(pendingOrdersUseCase: PendingOrdersUseCase): IPendingOrdersUseCase

    @Binds
    abstract fun bindGetDeviceIdUseCase(getDeviceIdUseCase: GetDeviceIdUseCase): IGetDeviceIdUseCase

    /**
     * IOpenRealContentUseCase is given OpenRealContentWithNewOnboardingProxy, so every request for
     * the real registration contract resolves to that proxy class.
     */
    @Binds
    abstract fun bindOpenRealContentUseCase(openRealContentWithNewOnboardingProxy: OpenRealContentWithNewOnboardingProxy): IOpenRealContentUseCase

    /**
     * ICashOperationsSelectFilterUseCase, and ICashOperationsFilterUseCase further down, both map
     * to classes in the app's ledgerfilter package.
     */
    @Binds
    abstract fun bindCashOperationsSelectFilterUseCase(useCase: CashOperationsSelectFilterUseCase): ICashOperationsSelectFilterUseCase

    @Binds
    abstract fun bindPriceLevelsUseCase(useCase: PriceLevelsUseCase): IPriceLevelsUseCase

    /**
     * TradingStateUseCase backs both ITradingStateUseCase and the app coordinator's
     * ITradingStateSynchronizationUseCase. Unless the class is scoped, each interface request
     * builds a separate instance, so any state it holds is not shared between the two.
     */
    @Binds
    abstract fun bindTradingStateUseCase(useCase: TradingStateUseCase): ITradingStateUseCase

    /**
     * Callers holding ITradingStateSynchronizationUseCase see only that interface's members of
     * TradingStateUseCase.
     */
    @Binds
    abstract fun bindTradingStateSynchronizationUseCase(useCase: TradingStateUseCase): ITradingStateSynchronizationUseCase

    @Binds
    abstract fun bindComplexInstrumentListUseCase(useCase: ComplexInstrumentListUseCase): IComplexInstrumentListUseCase

    /**
     * IClearLoginScopedCacheUseCase belongs to the login package; the internal modifier limits
     * Kotlin visibility of the method, not where Dagger can inject the interface.
     */
    @Binds
    internal abstract fun bindClearLoginScopedCacheUseCase(useCase: ClearLoginScopedCacheUseCase): IClearLoginScopedCacheUseCase

    /**
     * HistoryFilterUseCase and HistorySelectFilterUseCase come from the app's data history filter
     * package, not its domain package. They back the portfolio closed positions filter contract
     * and IHistorySelectFilterUseCase.
     */
    @Binds
    internal abstract fun bindHistoryFilterUseCase(useCase: HistoryFilterUseCase): IHistoryFilterUseCase

    @Binds
    abstract fun bindHistorySelectFilterUseCase(useCase: HistorySelectFilterUseCase): IHistorySelectFilterUseCase

    @Binds
    abstract fun bindCashOperationsFilterUseCase(useCase: CashOperationsFilterUseCase): ICashOperationsFilterUseCase

    @Binds
    abstract fun bindTradingOperationsUseCase(tradingOperationsUseCase: TradingOperationsUseCase): ITradingOperationsUseCase

    @Binds
    abstract fun bindPriceAlertsUseCase(priceAlertsUseCase: PriceAlertsUseCase): IPriceAlertsUseCase

    /**
     * ISwapRepository and ISwapDataProvider are bound in the repository and data provider modules,
     * respectively.
     */
    @Binds
    abstract fun bindSwapUseCase(useCase: SwapUseCase): ISwapUseCase

    @Binds
    abstract fun bindZeroCommissionLimitedTurnoverUseCase(useCase: ZeroCommissionLimitedTurnoverUseCase): IZeroCommissionLimitedTurnoverUseCase

    /**
     * The fundamentals and fund selector use cases match, by name, the FundamentalsRepository and
     * FundSelectorRepository bindings in RepositoryModuleBinds.
     */
    @Binds
    abstract fun bindFundamentalsUseCase(fundamentalsUseCase: FundamentalsUseCase): IFundamentalsUseCase

    @Binds
    abstract fun bindFundSelectorUseCase(fundSelectorUseCase: FundSelectorUseCase): IFundSelectorUseCase

    /**
     * The hot instruments group covers category translation, the main list, filters, popular
     * instruments and the deprecated top movers use case. Each is bound under its own interface
     * from the app's hot instruments packages.
     */
    @Binds
    abstract fun bindHotInstrumentCategoryTranslationUseCase(useCase: HotInstrumentCategoryTranslationUseCase): IHotInstrumentCategoryTranslationUseCase

    @Binds
    abstract fun bindHotInstrumentsUseCase(useCase: HotInstrumentsUseCase): IHotInstrumentsUseCase

    @Binds
    abstract fun bindHotInstrumentsFiltersUseCase(useCase: HotInstrumentsFiltersUseCase): IHotInstrumentsFiltersUseCase

    @Binds
    abstract fun bindPopularHotInstrumentsUseCase(useCase: PopularHotInstrumentsUseCase): IPopularHotInstrumentsUseCase

    /**
     * DeprecatedTopMoversUseCase is still bound, so any class asking for
     * IDeprecatedTopMoversUseCase receives it.
     */
    @Binds
    abstract fun bindDeprecatedTopMoversUseCase(useCase: DeprecatedTopMoversUseCase): IDeprecatedTopMoversUseCase
}
