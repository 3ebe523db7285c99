package com.pelvonex.devHub.developer.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; installed in the app-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DeveloperModuleBinds
