package com.pelvonex.settings.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Bindings added here are scoped to ViewModel components, not the application.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class SettingsModuleBinds
