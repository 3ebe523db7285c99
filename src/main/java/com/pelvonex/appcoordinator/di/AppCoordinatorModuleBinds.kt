/*
 * Hilt module that binds four interfaces to the one AppCoordinator class, so callers depend only
 * on interfaces. It is installed in SingletonComponent, so these bindings can be injected anywhere
 * in the app.
 */
package com.pelvonex.appcoordinator.di

import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.appcoordinator.IHardSynchronizationCoordinator
import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator
import com.pelvonex.appcoordinator.domain.usecase.AppCoordinator
import com.pelvonex.login.ILoggedInObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppCoordinatorModuleBinds {
    @Binds
    internal abstract fun bindAppCoordinator(impl: AppCoordinator): IAppCoordinator

    @Binds
    internal abstract fun bindHardSynchronizationCoordinator(impl: AppCoordinator): IHardSynchronizationCoordinator

    @Binds
    internal abstract fun bindLightSynchronizationCoordinator(impl: AppCoordinator): ILightSynchronizationCoordinator

    @Binds
    internal abstract fun bindLoggedInObserver(impl: AppCoordinator): ILoggedInObserver
}
