/*
 * Provides the cash operation filter use cases twice, under the AllFilters and MyTradesFilters
 * qualifiers. Each pair builds the same implementation classes; only the qualified filters
 * repository passed in differs, so the qualifier at the injection site picks which repository
 * backs the use case. The date-range mapper and cash operations repository carry no qualifier and
 * are shared by both pairs. The providers have no scope annotation, so every injection builds a
 * new use case.
 */
package com.pelvonex.portfolio.cashOperations.di

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.usecase.CashOperationsFiltersUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.CashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsFiltersUseCase
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CashOperationsModule {
    /**
     * The qualifier on the filters repository parameter must match the method's own, or this use
     * case would read the other filter set.
     */
    @Provides
    @AllFilters
    fun provideCashOperationsFiltersUseCase(
        @AllFilters filtersRepository: ICashOperationsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
    ): ICashOperationsFiltersUseCase = CashOperationsFiltersUseCase(
        filtersRepository,
        mapDateRangeOptionToDateRange,
    )

    /**
     * Unlike the plain filters use case, the temporary one also needs the cash operations
     * repository.
     */
    @Provides
    @AllFilters
    fun provideCashOperationsTemporaryFiltersUseCase(
        @AllFilters filtersRepository: ICashOperationsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
        cashOperationsRepository: ICashOperationsRepository,
    ): ICashOperationsTemporaryFiltersUseCase = CashOperationsTemporaryFiltersUseCase(
        filtersRepository,
        mapDateRangeOptionToDateRange,
        cashOperationsRepository,
    )

    // Separate providers building the same implementations as above

    @Provides
    @MyTradesFilters
    fun provideCashOperationsFiltersUseCaseWithMyTrades(
        @MyTradesFilters filtersRepository: ICashOperationsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
    ): ICashOperationsFiltersUseCase = CashOperationsFiltersUseCase(
        filtersRepository,
        mapDateRangeOptionToDateRange,
    )

    /**
     * Mirrors the AllFilters temporary provider, but with the MyTradesFilters repository.
     */
    @Provides
    @MyTradesFilters
    fun provideCashOperationsTemporaryFiltersUseCaseWithMyTrades(
        @MyTradesFilters filtersRepository: ICashOperationsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
        cashOperationsRepository: ICashOperationsRepository,
    ): ICashOperationsTemporaryFiltersUseCase = CashOperationsTemporaryFiltersUseCase(
        filtersRepository,
        mapDateRangeOptionToDateRange,
        cashOperationsRepository,
    )
}
