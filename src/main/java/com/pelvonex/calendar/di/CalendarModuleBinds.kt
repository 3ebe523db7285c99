package com.pelvonex.calendar.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class CalendarModuleBinds
