/*
 * Provides the closed-positions filter use cases in two qualified variants, @AllFilters and
 * @MyTradesFilters. Each variant takes the filters repository bound under the same qualifier in
 * ClosedPositionsModuleBinds. The date-range mapper and the closed-positions repository are
 * unqualified and go to both variants. The two variants therefore differ only in which filters
 * repository backs them.
 */
package com.pelvonex.portfolio.closedPositions.di

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.historyCommon.di.AllFilters
import com.pelvonex.portfolio.historyCommon.di.MyTradesFilters
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ClosedPositionsModule {
    /**
     * The qualifier must be on both the method and the repository parameter. Removing it from the
     * parameter asks for an unqualified IClosedPositionsFiltersRepository, which is not bound, and
     * the Dagger build fails.
     */
    @Provides
    @AllFilters
    fun provideClosedPositionsFiltersUseCase(
        @AllFilters filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
    ): IClosedPositionsFiltersUseCase {
        // Named arguments keep this call correct even if the use case's constructor parameters are
        // reordered.
        return ClosedPositionsFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange
        )
    }

    /**
     * Builds the same use case from the same inputs as provideClosedPositionsFiltersUseCase, again as a new
     * instance per injection.
     */
    @Provides
    @MyTradesFilters
    fun provideClosedPositionsFiltersUseCaseWithMyTrades(
        @MyTradesFilters filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
    ): IClosedPositionsFiltersUseCase {
        return ClosedPositionsFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange
        )
    }

    @Provides
    @AllFilters
    fun provideClosedPositionsTemporaryFiltersUseCase(
        @AllFilters filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
        closedPositionsRepository: IClosedPositionsRepository
    ): IClosedPositionsTemporaryFiltersUseCase {
        return ClosedPositionsTemporaryFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange,
            closedPositionsRepository = closedPositionsRepository
        )
    }

    /**
     * Builds the same use case from the same inputs as provideClosedPositionsTemporaryFiltersUseCase.
     */
    @Provides
    @MyTradesFilters
    fun provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades(
        @MyTradesFilters filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
        closedPositionsRepository: IClosedPositionsRepository
    ): IClosedPositionsTemporaryFiltersUseCase {
        return ClosedPositionsTemporaryFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange,
            closedPositionsRepository = closedPositionsRepository
        )
    }
}
