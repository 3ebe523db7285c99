package com.pelvonex.registration.country.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here are scoped to SingletonComponent, so they live as long as the
 * application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CountryModuleBinds
