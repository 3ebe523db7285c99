package com.pelvonex.portfolio.closedPositions.di

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.ClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn
class ClosedPositionsModule {
    /**
     * Has no scope annotation, so every injection site gets a new use case instance.
     */
    @Provides
    fun provideFiltersUseCase(
        filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
    ): IClosedPositionsFiltersUseCase {
        return ClosedPositionsFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange
        )
    }

    /**
     * Builds the same use case from the same inputs as provideFiltersUseCase, again as a new
     * instance per injection.
     */
    @Provides
    fun provideOtherFiltersUseCase(
        filtersRepository: IClosedPositionsFiltersRepository,
        mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange
    ): IClosedPositionsFiltersUseCase {
        return ClosedPositionsFiltersUseCase(
            filtersRepository = filtersRepository,
            mapDateRangeOptionToDateRange = mapDateRangeOptionToDateRange
        )
    }

    /**
     * Unlike the plain filters use case, temporary filters also take IClosedPositionsRepository.
     */
    @Provides
    fun provideTemporaryFiltersUseCase(
        filtersRepository: IClosedPositionsFiltersRepository,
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
     * Builds the same use case from the same inputs as provideTemporaryFiltersUseCase.
     */
    @Provides
    fun provideOtherTemporaryFiltersUseCase(
        filtersRepository: IClosedPositionsFiltersRepository,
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
