/*
 * Maps feature flag implementations to the interfaces other code injects, so callers depend only
 * on the interfaces. FeatureFlagsModule relies on one of these bindings to supply the provider in
 * non-release builds.
 */
package com.pelvonex.featureFlags.firebase.di

import com.pelvonex.featureFlags.firebase.IDevFeatureFlagProviderUseCase
import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.IUpdateLocalFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.data.repository.dev.LocalFeatureFlagRepository
import com.pelvonex.featureFlags.firebase.domain.repository.dev.ILocalFeatureFlagRepository
import com.pelvonex.featureFlags.firebase.domain.usecase.LogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.UpdateLocalFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.usecase.dev.DevFeatureFlagProviderUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagsModuleBinds {

    @Binds
    abstract fun bindLocalFeatureFlagRepository(repository: LocalFeatureFlagRepository): ILocalFeatureFlagRepository

    @Binds
    abstract fun bindLogBackendFeatureFlagsUseCase(useCase: LogBackendFeatureFlagsUseCase): ILogBackendFeatureFlagsUseCase

    /**
     * FeatureFlagsModule resolves this binding through Lazy in non-release builds, so it becomes
     * the app-wide IFeatureFlagsProviderUseCase there.
     */
    @Binds
    abstract fun bindDevFeatureFlagProviderUseCase(useCase: DevFeatureFlagProviderUseCase): IDevFeatureFlagProviderUseCase

    @Binds
    abstract fun bindUpdateLocalFeatureFlagsUseCase(useCase: UpdateLocalFeatureFlagsUseCase): IUpdateLocalFeatureFlagsUseCase
}
