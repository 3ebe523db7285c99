package com.pelvonex.authentication.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Bindings added here cannot be injected into singleton-scoped classes.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DataProviderModuleBinds {}
