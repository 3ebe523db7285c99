package com.pelvonex.conversionRate.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module binds nothing yet. Bindings added here live for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConversionRateDataModule
