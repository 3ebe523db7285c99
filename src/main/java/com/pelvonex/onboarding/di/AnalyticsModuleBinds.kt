package com.pelvonex.onboarding.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Analytics interaction module for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class AnalyticsModuleBinds {

}
