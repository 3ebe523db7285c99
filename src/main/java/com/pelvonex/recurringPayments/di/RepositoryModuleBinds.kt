package com.pelvonex.recurringPayments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so repository bindings declared here live for the whole
 * application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModuleBinds
