package com.pelvonex.synchronization.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any bindings here live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SynchronizationModuleBinds
