package com.pelvonex.topmovers.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component. It declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class TopMoversDataModule
