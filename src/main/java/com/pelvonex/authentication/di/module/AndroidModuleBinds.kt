package com.pelvonex.authentication.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Bindings here reach activity-retained scope and below, never singletons.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class AndroidModuleBinds {}
