package com.pelvonex.maintenance.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings, though Hilt still installs it in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MaintenanceModuleBinds
