/*
 * Binds each calendar implementation to its interface in the Hilt singleton component, so asking
 * for the data provider, repository, use case or analytics interface yields the matching concrete
 * class. @Binds only maps one type to another and creates nothing, and installing here does not by
 * itself make the instances singletons.
 */
package com.pelvonex.calendar.di

import com.pelvonex.calendar.data.dataprovider.CalendarDataProvider
import com.pelvonex.calendar.data.dataprovider.ICalendarDataProvider
import com.pelvonex.calendar.data.repository.CalendarRepository
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.calendar.domain.usecase.CalendarUseCase
import com.pelvonex.calendar.domain.usecase.ICalendarUseCase
import com.pelvonex.calendar.ui.analytics.CalendarAnalytics
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CalendarModuleBinds {
    /**
     * These abstract methods are never called; Dagger reads them to generate the wiring.
     */
    @Binds
    internal abstract fun bindCalendarDataProvider(calendarDataProvider: CalendarDataProvider): ICalendarDataProvider

    @Binds
    internal abstract fun bindCalendarRepository(calendarRepository: CalendarRepository): ICalendarRepository

    @Binds
    internal abstract fun bindCalendarUseCase(calendarUseCase: CalendarUseCase): ICalendarUseCase

    @Binds
    internal abstract fun bindCalendarAnalytics(calendarAnalytics: CalendarAnalytics): ICalendarAnalytics
}
