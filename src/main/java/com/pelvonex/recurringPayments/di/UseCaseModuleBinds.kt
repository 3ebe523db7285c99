package com.pelvonex.recurringPayments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so use case bindings declared here are application-scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModuleBinds
