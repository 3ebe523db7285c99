/*
 * Binds repository interfaces to implementations in the singleton component: the portfolio summary
 * repository, the positions sort repository and three accepted-filter repositories from the cash
 * operations filter package.
 */
package com.pelvonex.portfolio.di

import com.pelvonex.portfolio.data.portfolio.repository.IPortfolioSummaryRepository
import com.pelvonex.portfolio.data.portfolio.repository.PortfolioSummaryRepository
import com.pelvonex.portfolio.data.sort.SortPositionsRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.AcceptedDateRangeRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.AcceptedInstrumentsRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.AcceptedTypesRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedDateRangeRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedInstrumentsRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedTypesRepository
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindPortfolioSummaryRepository(impl: PortfolioSummaryRepository): IPortfolioSummaryRepository

    @Binds
    abstract fun bindSortPositionsRepository(impl: SortPositionsRepository): ISortPositionsRepository

    /**
     * Three separate interfaces, one per accepted filter: date range, instruments and types.
     */
    @Binds
    abstract fun bindAcceptedDateRangeRepository(acceptedDateRangeRepository: AcceptedDateRangeRepository): IAcceptedDateRangeRepository

    @Binds
    abstract fun bindAcceptedInstrumentsRepository(acceptedInstrumentsRepository: AcceptedInstrumentsRepository): IAcceptedInstrumentsRepository

    @Binds
    abstract fun bindAcceptedTypesRepository(acceptedTypesRepository: AcceptedTypesRepository): IAcceptedTypesRepository
}
