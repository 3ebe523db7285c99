/*
 * Maps each in-app update interface to its implementation in the singleton component, so callers
 * inject only the interfaces while Hilt builds the concrete classes through their injectable
 * constructors.
 */
package com.pelvonex.appupdate.di

import com.pelvonex.appupdate.IAppUpdateDelegateFactory
import com.pelvonex.appupdate.domain.analytics.AppUpdateAnalytics
import com.pelvonex.appupdate.domain.analytics.IAppUpdateAnalytics
import com.pelvonex.appupdate.domain.usecase.AppUpdateUseCase
import com.pelvonex.appupdate.domain.usecase.IAppUpdateUseCase
import com.pelvonex.appupdate.ui.AppUpdateDelegate.Factory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings of the in-app update flow.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppUpdateModuleBinds {
    /**
     * AppUpdateUseCase carries no scope, so each injection of the interface gets a fresh use case.
     */
    @Binds
    abstract fun bindAppUpdateUseCase(impl: AppUpdateUseCase): IAppUpdateUseCase

    /**
     * AppUpdateAnalytics is a singleton, so every holder of the interface shares one tracker.
     */
    @Binds
    abstract fun bindAppUpdateAnalytics(impl: AppUpdateAnalytics): IAppUpdateAnalytics

    /**
     * Factory is the delegate's nested class, imported here by its simple name.
     */
    @Binds
    abstract fun bindAppUpdateDelegateFactory(impl: Factory): IAppUpdateDelegateFactory
}
