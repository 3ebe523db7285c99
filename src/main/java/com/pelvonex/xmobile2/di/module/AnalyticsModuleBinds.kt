/*
 * Tells Hilt, for the app-wide singleton component, which concrete class to build whenever code
 * asks for one of the analytics or tracker interfaces. Each abstract @Binds method maps its
 * parameter type to its return type. Dagger never calls these methods; it reads them only to
 * resolve the dependency graph at build time. A given interface may appear as a return type only
 * once across all modules installed in the component, or the build fails with a duplicate binding.
 * Whether injected objects are shared depends on each implementation class's own scope annotation,
 * because @Binds adds none.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.IVolumeAnalytics
import com.pelvonex.xmobile2.common.analytics.CommonAnalytics
import com.pelvonex.xmobile2.common.analytics.FirebaseAnalyticsTracker
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.AppModeSwitchTracker
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.IAppModeSwitchTracker
import com.pelvonex.xmobile2.ui.closeposition.analytics.ClosePositionAnalytics
import com.pelvonex.xmobile2.ui.closeposition.analytics.IClosePositionAnalytics
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics
import com.pelvonex.xmobile2.ui.positiondetails.analytics.PositionDetailsAnalytics
import com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics.EditInstrumentGroupAnalytics
import com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics.IEditInstrumentGroupAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.ConfirmOrderAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.ExpirationDateAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IConfirmOrderAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IExpirationDateAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IPendingOrdersAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.NewOrderLegacyAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.VolumeAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.ChartAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IndicatorAnalytics
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.OrderDetailsAnalytics
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics
import com.pelvonex.xmobile2.ui.pricealert.analytics.PriceAlertAnalytics
import com.pelvonex.xmobile2.ui.root.analytics.BackButtonAnalytics
import com.pelvonex.xmobile2.ui.sentiment.list.analytics.ISentimentsAnalytics
import com.pelvonex.xmobile2.ui.sentiment.list.analytics.SentimentsAnalytics
import com.pelvonex.xmobile2.ui.topmovers.filters.analytics.ITopMoversFiltersAnalytics
import com.pelvonex.xmobile2.ui.topmovers.filters.analytics.TopMoversFiltersAnalytics
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics
import com.pelvonex.xmobile2.ui.trading.analytics.TradingAnalytics
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.CashOperationsFilterAnalytics
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.HistoryPositionsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics.IHistoryPositionsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics.HistoryPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics.IHistoryPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.IPortfolioOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.PortfolioOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.PortfolioPendingOrdersAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelvonex.xmobile2.ui.instrumentinfo2.analytics.IInstrumentInfoAnalytics
import com.pelvonex.xmobile2.ui.instrumentinfo2.analytics.InstrumentInfoAnalytics

/**
 * Installed in the singleton component; binds the app's analytics tracker.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindFirebaseTracker(firebaseAnalyticsTracker: FirebaseAnalyticsTracker): FirebaseTracker

    @Binds
    abstract fun bindAppModeSwitchTracker(appModeSwitchTracker: AppModeSwitchTracker): IAppModeSwitchTracker

    @Binds
    abstract fun bindBackButtonAnalytics(backButtonAnalytics: BackButtonAnalytics): IBackButtonAnalytics

    /**
     * ICommonAnalytics comes from the monitoring package while its implementation lives in the
     * app's common analytics package, so library code reaches the app class only through this
     * mapping.
     */
    @Binds
    abstract fun bindCommonAnalytics(commonAnalytics: CommonAnalytics): ICommonAnalytics

    /**
     * This binding and the next two route three interfaces to the same NewOrderLegacyAnalytics
     * class. Unless that class carries a scope, each interface request gets its own instance
     * rather than one shared object.
     */
    @Binds
    abstract fun bindNewOrderLegacyAnalytics(newOrderLegacyAnalytics: NewOrderLegacyAnalytics): INewOrderLegacyAnalytics

    /**
     * Callers injecting IOpenPositionsAnalytics get a NewOrderLegacyAnalytics but can use only the
     * members IOpenPositionsAnalytics declares. Moving these events to another class means
     * changing this parameter type alone.
     */
    @Binds
    abstract fun bindOpenPositionsAnalytics(newOrderLegacyAnalytics: NewOrderLegacyAnalytics): IOpenPositionsAnalytics

    @Binds
    abstract fun bindPendingOrdersAnalytics(newOrderLegacyAnalytics: NewOrderLegacyAnalytics): IPendingOrdersAnalytics

    /**
     * IVolumeAnalytics is declared in the savings portfolio allocation dialog package, yet it is
     * satisfied by the VolumeAnalytics class from the legacy new order analytics package.
     */
    @Binds
    abstract fun bindVolumeAnalytics(volumeAnalytics: VolumeAnalytics): IVolumeAnalytics

    @Binds
    abstract fun bindClosePositionAnalytics(closePositionAnalytics: ClosePositionAnalytics): IClosePositionAnalytics

    @Binds
    abstract fun bindConfirmOrderAnalytics(confirmOrderAnalytics: ConfirmOrderAnalytics): IConfirmOrderAnalytics

    @Binds
    abstract fun bindExpirationDateAnalytics(expirationDateAnalytics: ExpirationDateAnalytics): IExpirationDateAnalytics

    @Binds
    abstract fun bindOrderDetailsAnalytics(orderDetailsAnalytics: OrderDetailsAnalytics): IOrderDetailsAnalytics

    @Binds
    abstract fun bindTradingAnalytics(tradingAnalytics: TradingAnalytics): ITradingAnalytics

    /**
     * The implementation class name uses the singular Filter while the interface uses Filters; the
     * binding joins them by type only, so the names need not match.
     */
    @Binds
    abstract fun bindCashOperationsFiltersAnalytics(cashOperationsFilterAnalytics: CashOperationsFilterAnalytics): ICashOperationsFiltersAnalytics

    /**
     * History filter and history position screens get separate analytics types, so events for one
     * are not reachable through the other's interface.
     */
    @Binds
    abstract fun bindHistoryPositionsFiltersAnalytics(historyPositionsFiltersAnalytics: HistoryPositionsFiltersAnalytics): IHistoryPositionsFiltersAnalytics

    @Binds
    abstract fun bindHistoryPositionsAnalytics(historyPositionsAnalytics: HistoryPositionsAnalytics): IHistoryPositionsAnalytics

    @Binds
    abstract fun bindPortfolioOpenPositionsAnalytics(portfolioOpenPositionsAnalytics: PortfolioOpenPositionsAnalytics): IPortfolioOpenPositionsAnalytics

    @Binds
    abstract fun bindPortfolioPendingOrderAnalytics(portfolioPendingOrdersAnalytics: PortfolioPendingOrdersAnalytics): IPortfolioPendingOrderAnalytics

    @Binds
    abstract fun bindEditInstrumentGroupAnalytics(editInstrumentGroupAnalytics: EditInstrumentGroupAnalytics): IEditInstrumentGroupAnalytics

    /**
     * IndicatorAnalytics and ChartAnalytics (bound further down) both come from the legacy new
     * order chart packages but are registered under separate interfaces, so a class needing both
     * must inject each one.
     */
    @Binds
    abstract fun bindIndicatorAnalytics(indicatorAnalytics: IndicatorAnalytics): IIndicatorAnalytics

    @Binds
    abstract fun bindTopMoversFiltersAnalytics(topMoversFiltersAnalytics: TopMoversFiltersAnalytics): ITopMoversFiltersAnalytics

    @Binds
    abstract fun bindSentimentsAnalytics(sentimentsAnalytics: SentimentsAnalytics): ISentimentsAnalytics

    /**
     * Price alert screens get IPriceAlertAnalytics from the app's pricealert package; the separate
     * IPriceAlertsViewProvider binding is in AppModuleBinds.
     */
    @Binds
    abstract fun bindPriceAlertAnalytics(priceAlertAnalytics: PriceAlertAnalytics): IPriceAlertAnalytics

    @Binds
    abstract fun bindInstrumentInfoAnalytics(instrumentInfoAnalytics: InstrumentInfoAnalytics): IInstrumentInfoAnalytics

    @Binds
    abstract fun bindChartAnalytics(chartAnalytics: ChartAnalytics): IChartAnalytics

    @Binds
    abstract fun bindPositionDetailsAnalytics(positionDetailsAnalytics: PositionDetailsAnalytics): IPositionDetailsAnalytics
}
