package com.pelvonex.featureFlags.ipaxFlags.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Has no bindings; anything added here becomes available in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ModuleBinds
