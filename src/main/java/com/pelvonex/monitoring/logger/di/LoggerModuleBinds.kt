package com.pelvonex.monitoring.logger.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
internal abstract class LoggerModuleBinds {
}
