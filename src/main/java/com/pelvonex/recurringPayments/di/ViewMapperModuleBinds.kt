package com.pelvonex.recurringPayments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so view mapper bindings declared here are application-scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ViewMapperModuleBinds
