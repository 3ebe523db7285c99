/*
 * Hilt module that tells Dagger which concrete class to supply for two interfaces inside the
 * ViewModel component.
 */
package com.pelvonex.devHub.devFlags.di

import com.pelvonex.devHub.devFlags.domain.FeatureManagerUseCase
import com.pelvonex.devHub.devFlags.domain.IFeatureManagerUseCase
import com.pelvonex.devHub.devFlags.ui.FeatureFlagsNavigation
import com.pelvonex.navigationCenter.IFeatureFlagsNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class FeatureFlagsModuleBinds {
    @Binds
    abstract fun bindFeatureManagerUseCase(impl: FeatureManagerUseCase): IFeatureManagerUseCase

    /**
     * Does the same for navigation; installing the module in ViewModelComponent makes both
     * bindings available to ViewModels.
     */
    @Binds
    abstract fun bindFeatureFlagsNavigation(impl: FeatureFlagsNavigation): IFeatureFlagsNavigation
}
