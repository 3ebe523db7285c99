package com.pelvonex.monitoring.analytics.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings added here are installed in SingletonComponent and so live app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds
