package com.pelvonex.localizations.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added here is scoped to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LokaliseModuleBinds
