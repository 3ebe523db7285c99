package com.pelvonex.retirement.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here are scoped to the application-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds
