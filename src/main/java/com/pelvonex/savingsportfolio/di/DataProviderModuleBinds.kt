/*
 * Maps each savings portfolio data-provider interface, plus the request factory, to its concrete
 * class in Hilt's singleton component. As with any @Binds, the binding itself is unscoped, so
 * whether one instance is shared depends on each implementation's own scope annotation. Every
 * implementation needs an @Inject constructor, and a second binding of the same interface in the
 * component fails the build.
 */
package com.pelvonex.savingsportfolio.di

import com.pelvonex.savingsportfolio.data.dataprovider.allocation.AllocationDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.allocation.IAllocationDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.chart.ChartDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.chart.IChartDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.editsettings.EditSettingsDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.editsettings.IEditSettingsDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.funds.FundsDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.funds.IFundsDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.rebalance.IRebalanceDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.rebalance.RebalanceDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.savingsportfolio.ISavingsPortfolioDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.savingsportfolio.SavingsPortfolioDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.topupportfolio.ITopUpPortfolioDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.topupportfolio.TopUpPortfolioDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.withdrawal.IWithdrawalDataProvider
import com.pelvonex.savingsportfolio.data.dataprovider.withdrawal.WithdrawalDataProvider
import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory
import com.pelvonex.savingsportfolio.data.requestfactory.SavingsPortfolioRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The savings portfolio data providers and their request factory; anything bound here is
 * application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {

    /**
     * The request factory comes from data.requestfactory, outside the dataprovider packages bound
     * below.
     */
    @Binds
    abstract fun bindSavingsPortfolioRequestFactory(factory: SavingsPortfolioRequestFactory): ISavingsPortfolioRequestFactory

    /**
     * From data.dataprovider.allocation; each provider below sits in its own subpackage of
     * data.dataprovider.
     */
    @Binds
    abstract fun bindAllocationDataProvider(dataProvider: AllocationDataProvider): IAllocationDataProvider

    /**
     * From data.dataprovider.chart.
     */
    @Binds
    abstract fun bindChartDataProvider(dataProvider: ChartDataProvider): IChartDataProvider

    /**
     * From data.dataprovider.editsettings.
     */
    @Binds
    abstract fun bindEditSettingsDataProvider(dataProvider: EditSettingsDataProvider): IEditSettingsDataProvider

    /**
     * From data.dataprovider.funds.
     */
    @Binds
    abstract fun bindFundsDataProvider(dataProvider: FundsDataProvider): IFundsDataProvider

    /**
     * From data.dataprovider.rebalance.
     */
    @Binds
    abstract fun bindRebalanceDataProvider(dataProvider: RebalanceDataProvider): IRebalanceDataProvider

    /**
     * From data.dataprovider.savingsportfolio.
     */
    @Binds
    abstract fun bindSavingsPortfolioDataProvider(dataProvider: SavingsPortfolioDataProvider): ISavingsPortfolioDataProvider

    /**
     * From data.dataprovider.topupportfolio.
     */
    @Binds
    abstract fun bindTopUpPortfolioDataProvider(dataProvider: TopUpPortfolioDataProvider): ITopUpPortfolioDataProvider

    /**
     * From data.dataprovider.withdrawal.
     */
    @Binds
    abstract fun bindWithdrawalDataProvider(dataProvider: WithdrawalDataProvider): IWithdrawalDataProvider
}
