package com.pelvonex.featureFlags.firebase.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component and declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagsModuleBinds {
}
