package com.pelvonex.tick.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the singleton component; it declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicksModule
