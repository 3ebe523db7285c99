/*
 * Maps repository interfaces from the calculator, instruments, trading legacy, portfolio and app
 * packages to the app's repository classes in the singleton component. A consumer that asks for an
 * interface receives the class listed as the parameter. Dagger reads these mappings at build time
 * and never calls the methods. Library contracts, such as ICommissionRepository from trading
 * legacy, and app-only interfaces are bound side by side, and each interface must be bound exactly
 * once across the component.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.data.corporateaction.repository.CorporateActionListRepository
import com.pelvonex.xmobile2.data.corporateaction.repository.ICorporateActionListRepository
import com.pelvonex.calculator.repository.StepRuleRepository
import com.pelvonex.xmobile2.data.abigail.fundamentals.repo.FundamentalsRepository
import com.pelvonex.xmobile2.data.abigail.fundamentals.repo.IFundamentalsRepository
import com.pelvonex.xmobile2.data.instruments.settings.repository.IInstrumentSettingsRepository
import com.pelvonex.xmobile2.data.instruments.settings.repository.InstrumentSettingsRepository
import com.pelvonex.xmobile2.data.abigail.fundselector.repo.FundSelectorRepository
import com.pelvonex.xmobile2.data.abigail.fundselector.repo.IFundSelectorRepository
import com.pelvonex.xmobile2.data.instrumentinfo.repo.IInstrumentInfoRepository
import com.pelvonex.xmobile2.data.instrumentinfo.repo.InstrumentInfoRepository
import com.pelvonex.xmobile2.data.leverage.repo.ILeverageRepository
import com.pelvonex.xmobile2.data.leverage.repo.LeverageRepository
import com.pelvonex.xmobile2.data.steprules.repo.StepRuleRepositoryImpl
import com.pelvonex.xmobile2.data.tradinghours.repo.ITradingHoursRepository
import com.pelvonex.xmobile2.data.tradinghours.repo.TradingHoursRepository
import com.pelvonex.xmobile2.data.volume.repository.IVolumeRepository
import com.pelvonex.xmobile2.data.volume.repository.VolumeRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.instruments.IInstrumentGroupTranslationRepository
import com.pelvonex.trading.legacy.commission.data.ICommissionRepository
import com.pelvonex.trading.legacy.margin.data.IMarginRepository
import com.pelvonex.trading.legacy.profit.data.IProfitRepository
import com.pelvonex.xmobile2.data.candles.repo.CandlesRepository
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository
import com.pelvonex.xmobile2.data.commision.repo.CommissionRepository
import com.pelvonex.xmobile2.data.consents.repo.ConsentRepository
import com.pelvonex.xmobile2.data.consents.repo.IConsentRepository
import com.pelvonex.xmobile2.data.estimatedprofit.repo.EstimatedProfitRepository
import com.pelvonex.xmobile2.data.estimatedprofit.repo.IEstimatedProfitRepository
import com.pelvonex.xmobile2.data.chartsettings.repo.ChartSettingsRepository
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository
import com.pelvonex.xmobile2.data.cashoperations.repo.CashOperationsRepository
import com.pelvonex.portfolio.data.legacy.history.closedPositions.IHistoryPositionsRepository
import com.pelvonex.xmobile2.data.margin.repo.MarginRepository
import com.pelvonex.xmobile2.data.marketidentifier.repo.IMarketIdentifierRepository
import com.pelvonex.xmobile2.data.marketidentifier.repo.MarketIdentifierRepository
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import com.pelvonex.xmobile2.data.pricealerts.repo.PriceAlertsRepository
import com.pelvonex.xmobile2.data.profit.repository.ProfitRepository
import com.pelvonex.xmobile2.data.rollover.repository.IRolloverRepository
import com.pelvonex.xmobile2.data.rollover.repository.RolloverRepository
import com.pelvonex.xmobile2.data.swap.repo.ISwapRepository
import com.pelvonex.xmobile2.data.swap.repo.SwapRepository
import com.pelvonex.xmobile2.data.systemtheme.repository.SystemThemeRepository
import com.pelvonex.xmobile2.data.trades.historypositions.repository.HistoryPositionsRepository
import com.pelvonex.xmobile2.data.trades.pendingorders.repository.PendingOrdersRepository
import com.pelvonex.xmobile2.data.tradingpagerstate.repo.ITradingPagerStateRepository
import com.pelvonex.xmobile2.data.tradingpagerstate.repo.TradingPagerStateRepository
import com.pelvonex.xmobile2.data.translations.InstrumentGroupTranslationRepository
import com.pelvonex.xmobile2.domain.repository.systemtheme.ISystemThemeRepository
import com.pelvonex.xmobile2.data.trading.GroupIconRepository
import com.pelvonex.xmobile2.domain.repository.IGroupIconRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.pelvonex.xmobile2.data.instruments.hot.filters.repository.HotInstrumentsFiltersRepository
import com.pelvonex.xmobile2.data.instruments.hot.filters.repository.IHotInstrumentsFiltersRepository
import com.pelvonex.xmobile2.data.instruments.hot.popular.repository.IPopularHotInstrumentsRepository
import com.pelvonex.xmobile2.data.instruments.hot.popular.repository.PopularHotInstrumentsRepository

/**
 * Binds the app's repositories to their interfaces, once for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindCorporateActionListRepository(repository: CorporateActionListRepository): ICorporateActionListRepository


    @Binds
    abstract fun bindEstimatedProfitRepository(repository: EstimatedProfitRepository): IEstimatedProfitRepository

    /**
     * IChartSettingsRepository is bound here, while IChartSettingsUseCase for the same settings is
     * bound in UseCaseModuleBinds.
     */
    @Binds
    abstract fun bindChartSettingsRepository(repository: ChartSettingsRepository): IChartSettingsRepository

    /**
     * ICashOperationsRepository and IHistoryPositionsRepository (next) come from the portfolio
     * legacy history packages. CashOperationsRepository and HistoryPositionsRepository live in the
     * app's cash operations and trades data packages.
     */
    @Binds
    abstract fun bindCashOperationsRepository(repository: CashOperationsRepository): ICashOperationsRepository

    @Binds
    abstract fun bindHistoryPositionsRepository(repository: HistoryPositionsRepository): IHistoryPositionsRepository

    @Binds
    abstract fun bindConsentRepository(consentRepository: ConsentRepository): IConsentRepository

    /**
     * ICommissionRepository, and the IProfitRepository and IMarginRepository bound further down,
     * belong to the trading legacy package; each is fulfilled by an app repository with the
     * matching name.
     */
    @Binds
    abstract fun bindCommissionRepository(commissionRepository: CommissionRepository): ICommissionRepository

    @Binds
    internal abstract fun bindProfitRepository(profitRepository: ProfitRepository): IProfitRepository

    /**
     * ICandlesRepository and CandlesRepository both live in the app's candles repo package, while
     * ICandlesDataProvider is bound separately in DataProviderModuleBinds.
     */
    @Binds
    abstract fun bindCandlesRepository(candlesRepository: CandlesRepository): ICandlesRepository

    @Binds
    abstract fun bindMarketIdentifierRepository(marketIdentifierRepository: MarketIdentifierRepository): IMarketIdentifierRepository

    @Binds
    abstract fun bindPriceAlertsRepository(priceAlertsRepository: PriceAlertsRepository): IPriceAlertsRepository

    /**
     * IRolloverRepository is an app-side interface. IRolloverUseCase from the legacy chart package
     * is bound to RolloverUseCase in UseCaseModuleBinds.
     */
    @Binds
    abstract fun bindRolloverRepository(rolloverRepository: RolloverRepository): IRolloverRepository

    @Binds
    internal abstract fun bindSwapRepository(swapRepository: SwapRepository): ISwapRepository

    /**
     * ISystemThemeRepository is declared in the app's domain repository package, while
     * SystemThemeRepository is in the app's data package.
     */
    @Binds
    abstract fun bindSystemThemeRepository(systemThemeRepository: SystemThemeRepository): ISystemThemeRepository

    /**
     * The instruments package declares IInstrumentGroupTranslationRepository, and the app's
     * translations package supplies the implementation.
     */
    @Binds
    abstract fun bindInstrumentGroupTranslationRepository(repository: InstrumentGroupTranslationRepository): IInstrumentGroupTranslationRepository

    @Binds
    abstract fun bindTradingPagerStateRepository(repository: TradingPagerStateRepository): ITradingPagerStateRepository

    /**
     * IGroupIconRepository likewise pairs a domain interface with a data implementation, here
     * GroupIconRepository from the app's trading data package.
     */
    @Binds
    abstract fun bindGroupIconRepository(repository: GroupIconRepository): IGroupIconRepository

    @Binds
    abstract fun bindMarginRepository(marginRepository: MarginRepository): IMarginRepository

    /**
     * IPendingOrdersRepository is declared in the calculator domain pending orders package, so
     * calculator code gets the app's PendingOrdersRepository through this mapping.
     */
    @Binds
    internal abstract fun bindPendingOrdersRepository(pendingOrdersRepository: PendingOrdersRepository): IPendingOrdersRepository

    @Binds
    abstract fun bindVolumeRepository(volumeRepository: VolumeRepository): IVolumeRepository

    @Binds
    internal abstract fun bindStepRuleRepository(stepRuleRepository: StepRuleRepositoryImpl): StepRuleRepository

    /**
     * IInstrumentSettingsRepository sits beside IInstrumentSettingsDao, which AppModuleBinds binds
     * to InstrumentSettingsDaoBackground.
     */
    @Binds
    internal abstract fun bindInstrumentSettingsRepository(instrumentSettingsRepository: InstrumentSettingsRepository): IInstrumentSettingsRepository

    @Binds
    abstract fun bindLeverageRepository(leverageRepository: LeverageRepository): ILeverageRepository

    @Binds
    abstract fun bindTradingHoursRepository(tradingHoursRepository: TradingHoursRepository): ITradingHoursRepository

    @Binds
    abstract fun bindInstrumentInfoRepository(instrumentInfoRepository: InstrumentInfoRepository): IInstrumentInfoRepository

    /**
     * FundSelectorRepository and FundamentalsRepository (next) both come from the app's abigail
     * data packages and are bound under their own interfaces.
     */
    @Binds
    abstract fun bindFundSelectorRepository(fundSelectorRepository: FundSelectorRepository): IFundSelectorRepository

    @Binds
    abstract fun bindFundamentalsRepository(fundamentalsRepository: FundamentalsRepository): IFundamentalsRepository

    /**
     * The hot instruments filters and popular hot instruments repositories are the last two
     * mappings; the popular hot instruments data and service providers are bound in
     * DataProviderModuleBinds.
     */
    @Binds
    abstract fun bindHotInstrumentsFiltersRepository(repository: HotInstrumentsFiltersRepository): IHotInstrumentsFiltersRepository

    @Binds
    abstract fun bindPopularHotInstrumentsRepository(repository: PopularHotInstrumentsRepository): IPopularHotInstrumentsRepository
}
