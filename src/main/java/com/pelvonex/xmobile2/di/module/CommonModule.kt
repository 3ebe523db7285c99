package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; empty, so nothing is provided from here.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CommonModule {
}
