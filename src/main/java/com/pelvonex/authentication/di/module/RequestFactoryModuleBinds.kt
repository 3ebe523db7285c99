package com.pelvonex.authentication.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * This component survives configuration changes, so bindings outlive activity instances.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RequestFactoryModuleBinds {}
