package com.pelvonex.onboarding.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Navigation module for [dagger.hilt.android.components.ViewModelComponent].
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class NavigationModuleBinds {
}
