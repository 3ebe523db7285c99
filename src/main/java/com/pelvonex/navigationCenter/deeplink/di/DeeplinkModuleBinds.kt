package com.pelvonex.navigationCenter.deeplink.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Holds no bindings; anything added here is installed in ActivityRetainedComponent.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class DeeplinkModuleBinds {
}
