package com.pelvonex.social.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class AnalyticsModuleBinds {
}
