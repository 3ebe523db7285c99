package com.pelvonex.portfolio.historyCommon.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here share the application-wide singleton component's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HistoryModuleBinds
