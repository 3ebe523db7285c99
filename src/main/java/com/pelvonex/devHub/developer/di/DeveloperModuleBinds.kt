/*
 * Hilt bindings that make DeveloperUseCase the IDeveloperUseCase and DeveloperNavigation the
 * IDeveloperNavigation for the whole app.
 */
package com.pelvonex.devHub.developer.di

import com.pelvonex.devHub.developer.domain.usecase.DeveloperUseCase
import com.pelvonex.devHub.developer.domain.usecase.IDeveloperUseCase
import com.pelvonex.devHub.developer.ui.navigation.DeveloperNavigation
import com.pelvonex.navigationCenter.IDeveloperNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The developer screen's use case and its navigation; installed in the app-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DeveloperModuleBinds {
    /**
     * Internal, so this use case binding is visible only inside this module.
     */
    @Binds
    internal abstract fun bindDeveloperUseCase(impl: DeveloperUseCase): IDeveloperUseCase

    /**
     * Public binding, so every injection of IDeveloperNavigation in the singleton graph receives
     * DeveloperNavigation.
     */
    @Binds
    abstract fun bindDeveloperNavigation(impl: DeveloperNavigation): IDeveloperNavigation
}
