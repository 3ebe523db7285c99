package com.pelvonex.referFriend.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings added here are scoped to the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModuleBinds
