/*
 * Points Hilt from each savings portfolio repository interface to its implementation in the
 * singleton component, including one interface declared in the savingsPortfolioCommon package. The
 * bindings add no scope, so whether a repository is shared depends on the implementation class.
 * Each implementation needs an @Inject constructor, and a second binding of the same interface
 * anywhere in the component fails the build.
 */
package com.pelvonex.savingsportfolio.di

import com.pelvonex.savingsportfolio.data.repository.allocation.AllocationRepository
import com.pelvonex.savingsportfolio.data.repository.allocation.IAllocationRepository
import com.pelvonex.savingsportfolio.data.repository.allocation.ISelectAllocationChartRepository
import com.pelvonex.savingsportfolio.data.repository.allocation.SelectAllocationChartRepository
import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.DeeplinkEntryRepository
import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository
import com.pelvonex.savingsportfolio.data.repository.details.DetailsRepository
import com.pelvonex.savingsportfolio.data.repository.details.IDetailsRepository
import com.pelvonex.savingsportfolio.data.repository.editsettings.EditSettingsRepository
import com.pelvonex.savingsportfolio.data.repository.editsettings.IEditSettingsRepository
import com.pelvonex.savingsportfolio.data.repository.funds.FundsRepository
import com.pelvonex.savingsportfolio.data.repository.funds.IFundsRepository
import com.pelvonex.savingsportfolio.data.repository.icon.SavingsPortfolioIconRepository
import com.pelvonex.savingsportfolio.data.repository.managesavingsportfolio.IManageSavingsPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.managesavingsportfolio.ManageSavingsPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.rebalance.IRebalanceRepository
import com.pelvonex.savingsportfolio.data.repository.rebalance.RebalanceRepository
import com.pelvonex.savingsportfolio.data.repository.savingsportfolio.ISavingsPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.savingsportfolio.SavingsPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.topupportfolio.ITopUpPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.topupportfolio.TopUpPortfolioRepository
import com.pelvonex.savingsportfolio.data.repository.withdrawal.IWithdrawalRepository
import com.pelvonex.savingsportfolio.data.repository.withdrawal.WithdrawalRepository
import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The savings portfolio repositories; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {

    /**
     * Both types live in data.repository.deeplinkEntry.
     */
    @Binds
    abstract fun bindDeeplinkEntryRepository(repository: DeeplinkEntryRepository): IDeeplinkEntryRepository

    /**
     * AllocationRepository and the chart repository below share data.repository.allocation but are
     * bound under separate keys.
     */
    @Binds
    abstract fun bindAllocationRepository(repository: AllocationRepository): IAllocationRepository

    /**
     * Injecting IAllocationRepository never yields this class; the chart repository has its own
     * interface.
     */
    @Binds
    abstract fun bindSelectAllocationChartRepository(repository: SelectAllocationChartRepository): ISelectAllocationChartRepository

    /**
     * From data.repository.details.
     */
    @Binds
    abstract fun bindDetailsRepository(repository: DetailsRepository): IDetailsRepository

    /**
     * From data.repository.editsettings.
     */
    @Binds
    abstract fun bindEditSettingsRepository(repository: EditSettingsRepository): IEditSettingsRepository

    /**
     * From data.repository.funds.
     */
    @Binds
    abstract fun bindFundsRepository(repository: FundsRepository): IFundsRepository

    /**
     * From data.repository.managesavingsportfolio.
     */
    @Binds
    abstract fun bindManageSavingsPortfolioRepository(repository: ManageSavingsPortfolioRepository): IManageSavingsPortfolioRepository

    /**
     * From data.repository.rebalance.
     */
    @Binds
    abstract fun bindRebalanceRepository(repository: RebalanceRepository): IRebalanceRepository

    /**
     * From data.repository.savingsportfolio.
     */
    @Binds
    abstract fun bindSavingsPortfolioRepository(repository: SavingsPortfolioRepository): ISavingsPortfolioRepository

    /**
     * From data.repository.topupportfolio.
     */
    @Binds
    abstract fun bindTopUpPortfolioRepository(repository: TopUpPortfolioRepository): ITopUpPortfolioRepository

    /**
     * From data.repository.withdrawal.
     */
    @Binds
    abstract fun bindWithdrawalRepository(repository: WithdrawalRepository): IWithdrawalRepository

    /**
     * The interface comes from com.pelvonex.savingsPortfolioCommon.data while the implementation
     * is in data.repository.icon, so any injection of ISavingsPortfolioIconRepository in this
     * component receives SavingsPortfolioIconRepository.
     */
    @Binds
    abstract fun bindSavingsPortfolioIconRepository(repository: SavingsPortfolioIconRepository): ISavingsPortfolioIconRepository
}
