/*
 * Hilt module in the singleton component that binds two interfaces to their implementations.
 * Injecting ITimeUtils yields TimeUtils, and injecting IMapDateRangeOptionToDateRange yields
 * MapDateRangeOptionToDateRange.
 */
package com.pelvonex.portfolio.historyCommon.di

import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import com.pelvonex.portfolio.historyCommon.domain.usecase.MapDateRangeOptionToDateRange
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import com.pelvonex.portfolio.historyCommon.utils.TimeUtils
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HistoryModuleBinds {
    @Binds
    abstract fun bindTimeUtils(impl: TimeUtils): ITimeUtils

    @Binds
    abstract fun bindMapDateRangeOptionToDateRange(impl: MapDateRangeOptionToDateRange): IMapDateRangeOptionToDateRange
}
