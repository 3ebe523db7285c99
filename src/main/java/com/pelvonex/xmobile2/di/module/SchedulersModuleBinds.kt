package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; empty, so it provides no schedulers.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SchedulersModuleBinds {
}
