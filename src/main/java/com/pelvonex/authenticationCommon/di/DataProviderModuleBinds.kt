package com.pelvonex.authenticationCommon.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; any added here are visible throughout SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataProviderModuleBinds {
}
