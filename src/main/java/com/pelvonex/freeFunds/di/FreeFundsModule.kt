package com.pelvonex.freeFunds.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FreeFundsModule
