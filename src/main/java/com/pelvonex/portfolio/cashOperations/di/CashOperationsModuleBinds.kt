/*
 * Maps each cash operations interface to the concrete class Dagger constructs for it, so each
 * bound class must be constructor-injectable. Two bindings share ICashOperationsFiltersRepository
 * and differ only by qualifier; those qualified repositories are what CashOperationsModule's
 * providers consume. @Binds adds no scope, so whether an instance is shared across injections
 * depends on the bound class itself.
 */
package com.pelvonex.portfolio.cashOperations.di

import com.pelvonex.portfolio.cashOperations.data.dataProvider.CashOperationsDataProvider
import com.pelvonex.portfolio.cashOperations.data.dataProvider.ICashOperationsDataProvider
import com.pelvonex.portfolio.cashOperations.data.repository.CashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.CashOperationsMyTradesFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.CashOperationsRepository
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.usecase.CashOperationsUpdatesUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ClearCashOperationsFiltersCacheUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsUpdatesUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.IClearCashOperationsFiltersCacheUseCase
import com.pelvonex.portfolio.cashOperations.ui.analytics.CashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.details.CashOperationDetailsHolder
import com.pelvonex.portfolio.cashOperations.ui.details.ICashOperationDetailsHolder
import com.pelvonex.portfolio.cashOperations.ui.holder.ILatestCashOperationsDateHolder
import com.pelvonex.portfolio.cashOperations.ui.holder.LatestCashOperationsDateHolder
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the cash operations' data provider, repositories, holders, analytics and use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CashOperationsModuleBinds {
    /**
     * No body is needed; Dagger generates the delegation, and the parameter type decides which
     * class is built.
     */
    @Binds
    abstract fun bindDataProvider(impl: CashOperationsDataProvider): ICashOperationsDataProvider

    @Binds
    abstract fun bindRepository(impl: CashOperationsRepository): ICashOperationsRepository

    /**
     * Any state in this holder is shared between injection sites only if
     * LatestCashOperationsDateHolder declares a scope.
     */
    @Binds
    abstract fun bindLatestCashOperationsDateHolder(latestCashOperationsDateHolder: LatestCashOperationsDateHolder): ILatestCashOperationsDateHolder

    /**
     * The same holds here: state is shared only if CashOperationDetailsHolder itself is scoped.
     */
    @Binds
    abstract fun bindCashOperationDetailsHolder(cashOperationDetailsHolder: CashOperationDetailsHolder): ICashOperationDetailsHolder

    @Binds
    abstract fun bindCashOperationsAnalytics(cashOperationsAnalytics: CashOperationsAnalytics): ICashOperationsAnalytics

    /**
     * AllFilters keeps this binding apart from the MyTradesFilters one below; removing either
     * qualifier would make Dagger report a duplicate binding for the interface.
     */
    @Binds
    @AllFilters
    abstract fun bindCashOperationsFiltersRepository(cashOperationsFiltersRepository: CashOperationsFiltersRepository): ICashOperationsFiltersRepository

    /**
     * Injection points qualified with MyTradesFilters receive
     * CashOperationsMyTradesFiltersRepository instead of CashOperationsFiltersRepository.
     */
    @Binds
    @MyTradesFilters
    abstract fun bindCashOperationsMyTradesFiltersRepository(cashOperationsMyTradesFiltersRepository: CashOperationsMyTradesFiltersRepository): ICashOperationsFiltersRepository

    @Binds
    abstract fun bindCashOperationsUpdatesUseCase(cashOperationsUpdatesUseCase: CashOperationsUpdatesUseCase): ICashOperationsUpdatesUseCase

    /**
     * Unqualified, unlike the filter repositories, so a single binding serves every injection of
     * the interface.
     */
    @Binds
    abstract fun bindClearCashOperationsFiltersCacheUseCase(clearCashOperationsFiltersCacheUseCase: ClearCashOperationsFiltersCacheUseCase): IClearCashOperationsFiltersCacheUseCase
}
