package com.pelvonex.monitoring.complain.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Declares no bindings; installed in the Hilt activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class ComplainModuleBinds
