package com.pelvonex.registration.web.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here are scoped to the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WebModuleBinds
