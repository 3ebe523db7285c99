/*
 * Hilt module in the singleton component that binds the welcome video use case, repository and
 * analytics interfaces to their implementations, so other code injects only the interfaces. @Binds
 * adds no scope, so each injection gets a new instance unless an implementation class declares a
 * scope itself.
 */
package com.pelvonex.welcomevideo.di

import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase
import com.pelvonex.welcomevideo.data.repository.WelcomeVideoRepository
import com.pelvonex.welcomevideo.domain.analytics.WelcomeVideoAnalytics
import com.pelvonex.welcomevideo.domain.repository.IWelcomeVideoRepository
import com.pelvonex.welcomevideo.domain.usecase.WelcomeVideoUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class WelcomeVideoModuleBinds {
    /**
     * WelcomeVideoUseCase needs IWelcomeVideoRepository, which Dagger resolves from the binding
     * below whatever order the bindings are declared in.
     */
    @Binds
    abstract fun bindWelcomeVideoUseCase(impl: WelcomeVideoUseCase): IWelcomeVideoUseCase

    @Binds
    abstract fun bindWelcomeVideoRepository(impl: WelcomeVideoRepository): IWelcomeVideoRepository

    @Binds
    abstract fun bindWelcomeVideoAnalytics(impl: WelcomeVideoAnalytics): IWelcomeVideoAnalytics
}
