/*
 * Hilt module in the singleton component that binds InternalRedirectUseCase as the implementation
 * of IInternalRedirectUseCase. Anything injecting the interface receives that class.
 */
package com.pelvonex.navigationCenter.navigation.di

import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.navigationCenter.navigation.domain.usecase.InternalRedirectUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings of in-app navigation.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavigationModuleBinds {
    @Binds
    abstract fun bindnternalRedirectUseCase(impl: InternalRedirectUseCase): IInternalRedirectUseCase
}
