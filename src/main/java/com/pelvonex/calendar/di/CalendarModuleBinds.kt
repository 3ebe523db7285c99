package com.pelvonex.calendar.di

import com.pelvonex.calendar.data.dataprovider.CalendarDataProvider
import com.pelvonex.calendar.data.dataprovider.ICalendarDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CalendarModuleBinds {
    @Binds
    internal abstract fun bindCalendarDataProvider(calendarDataProvider: CalendarDataProvider): ICalendarDataProvider
}
