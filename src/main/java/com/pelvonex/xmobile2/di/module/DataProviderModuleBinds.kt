/*
 * Maps the data provider interfaces used across the app to their app-side classes. They cover
 * corporate actions, estimated profit, cash operations, trade history, network and XAPI connection
 * state, candles, commission, price alerts, swap, volume, margin, market identifiers, leverage,
 * trading hours and popular hot instruments. Hilt installs the module in the singleton component
 * and reads the abstract methods only as type mappings.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.data.corporateaction.dataprovider.CorporateActionListDataProvider
import com.pelvonex.xmobile2.data.corporateaction.dataprovider.ICorporateActionListDataProvider
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.trading.legacy.calculatedvolume.data.network.ICalculatedVolumeDataProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.xmobile2.data.candles.network.CandlesDataProvider
import com.pelvonex.xmobile2.data.candles.network.ICandlesDataProvider
import com.pelvonex.xmobile2.data.commision.network.CommissionDataProvider
import com.pelvonex.xmobile2.data.commision.network.ICommissionDataProvider
import com.pelvonex.xmobile2.data.connection.network.NetworkConnectionStateDataProvider
import com.pelvonex.xmobile2.data.connection.network.UserAgentDataProvider
import com.pelvonex.xmobile2.data.connection.network.XAPIConnectionStateDataProvider
import com.pelvonex.xmobile2.data.connection.network.manager.ConnectionStateManager
import com.pelvonex.xmobile2.data.connection.network.manager.ConnectionStateManagerNougat
import com.pelvonex.xmobile2.data.estimatedprofit.network.EstimatedProfitDataProvider
import com.pelvonex.xmobile2.data.estimatedprofit.network.IEstimatedProfitDataProvider
import com.pelvonex.xmobile2.data.cashoperations.network.CashOperationsDataProvider
import com.pelvonex.xmobile2.data.cashoperations.network.ICashOperationsDataProvider
import com.pelvonex.xmobile2.data.leverage.network.ILeverageDataProvider
import com.pelvonex.xmobile2.data.leverage.network.LeverageDataProvider
import com.pelvonex.xmobile2.data.margin.network.IMarginDataProvider
import com.pelvonex.xmobile2.data.margin.network.MarginDataProvider
import com.pelvonex.xmobile2.data.marketidentifier.network.IMarketIdentifierDataProvider
import com.pelvonex.xmobile2.data.marketidentifier.network.MarketIdentifierDataProvider
import com.pelvonex.xmobile2.data.pricealerts.dataprovider.IPriceAlertsDataProvider
import com.pelvonex.xmobile2.data.pricealerts.dataprovider.PriceAlertsDataProvider
import com.pelvonex.xmobile2.data.swap.network.ISwapDataProvider
import com.pelvonex.xmobile2.data.swap.network.SwapDataProvider
import com.pelvonex.xmobile2.data.trades.historypositions.dataprovider.HistoryTradesDataProvider
import com.pelvonex.xmobile2.data.trades.historypositions.dataprovider.IHistoryTradesDataProvider
import com.pelvonex.xmobile2.data.tradinghours.network.ITradingHoursDataProvider
import com.pelvonex.xmobile2.data.tradinghours.network.TradingHoursDataProvider
import com.pelvonex.xmobile2.data.volume.network.CalculatedVolumeDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelvonex.xmobile2.data.instruments.hot.popular.network.IPopularHotInstrumentsDataProvider
import com.pelvonex.xmobile2.data.instruments.hot.popular.network.PopularHotInstrumentsDataProvider
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.IPopularHotInstrumentsServiceProvider
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.PopularHotInstrumentsServiceProvider

/**
 * Binds the app's data providers to their interfaces in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataProviderModuleBinds {
    @Binds
    abstract fun bindCorporateActionListDataProvider(dataProvider: CorporateActionListDataProvider): ICorporateActionListDataProvider


    @Binds
    abstract fun bindEstimatedProfitDataProvider(
        dataProvider: EstimatedProfitDataProvider
    ): IEstimatedProfitDataProvider

    @Binds
    abstract fun bindCashOperationsDataProvider(dataProvider: CashOperationsDataProvider): ICashOperationsDataProvider

    @Binds
    abstract fun bindHistoryTradesDataProvider(dataProvider: HistoryTradesDataProvider): IHistoryTradesDataProvider

    /**
     * XAPI5Module.providesXAPI5 asks for the concrete UserAgentDataProvider rather than this
     * interface, so Dagger must also be able to build that class directly.
     */
    @Binds
    abstract fun bindUserAgentDataProvider(userAgentDataProvider: UserAgentDataProvider): IUserAgentDataProvider

    /**
     * INetworkConnectionStateDataProvider is a dependency of providesXAPI5 in XAPI5Module, so the
     * network state handed to the client comes from this class.
     */
    @Binds
    abstract fun bindNetworkConnectionStateDataProvider(networkConnectionStateDataProvider: NetworkConnectionStateDataProvider): INetworkConnectionStateDataProvider

    @Binds
    abstract fun bindConnectionStateManager(connectionStateManagerNougat: ConnectionStateManagerNougat): ConnectionStateManager

    /**
     * XAPI5Module.providesXAPI5Resumer injects IXAPIConnectionStateDataProvider into XAPI5Resumer.
     */
    @Binds
    abstract fun bindXAPIConnectionStateDataProvider(xAPIConnectionStateDataProvider: XAPIConnectionStateDataProvider): IXAPIConnectionStateDataProvider

    @Binds
    abstract fun bindCandlesDataProvider(candlesDataProvider: CandlesDataProvider): ICandlesDataProvider

    @Binds
    abstract fun bindCommissionDataProvider(commissionDataProvider: CommissionDataProvider): ICommissionDataProvider

    @Binds
    abstract fun bindPriceAlertsDataProvider(priceAlertsDataProvider: PriceAlertsDataProvider): IPriceAlertsDataProvider

    /**
     * The internal modifier restricts Kotlin callers of this method, not the binding;
     * ISwapDataProvider remains injectable component-wide.
     */
    @Binds
    internal abstract fun bindSwapDataProvider(swapDataProvider: SwapDataProvider): ISwapDataProvider

    /**
     * ICalculatedVolumeDataProvider is declared in the legacy trading package and implemented in
     * the app's volume data package.
     */
    @Binds
    abstract fun bindCalculatedVolumeDataProvider(calculatedVolumeDataProvider: CalculatedVolumeDataProvider): ICalculatedVolumeDataProvider

    @Binds
    abstract fun bindMarginDataProvider(marginDataProvider: MarginDataProvider): IMarginDataProvider

    @Binds
    abstract fun bindMarketIdentifierDataProvider(marketIdentifierDataProvider: MarketIdentifierDataProvider): IMarketIdentifierDataProvider

    @Binds
    abstract fun bindLeverageDataProvider(leverageDataProvider: LeverageDataProvider): ILeverageDataProvider

    @Binds
    abstract fun bindTradingHoursDataProvider(tradingHoursDataProvider: TradingHoursDataProvider): ITradingHoursDataProvider

    /**
     * The popular hot instruments feature has two bindings, a data provider from its network
     * package and a service provider from its service package, each under its own interface.
     */
    @Binds
    abstract fun bindPopularHotInstrumentsDataProvider(dataProvider: PopularHotInstrumentsDataProvider): IPopularHotInstrumentsDataProvider

    @Binds
    abstract fun bindPopularHotInstrumentsServiceProvider(serviceProvider: PopularHotInstrumentsServiceProvider): IPopularHotInstrumentsServiceProvider
}
