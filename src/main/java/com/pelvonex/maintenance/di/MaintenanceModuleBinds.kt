/*
 * Hilt module that tells Dagger which implementation class to inject for each of three maintenance
 * interfaces from the backend API. It is installed in the singleton component, so these bindings
 * are available across the whole app. Dagger never calls @Binds methods; it reads each signature
 * to route a request for the interface to the parameter's class.
 */
package com.pelvonex.maintenance.di

import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.maintenance.data.interceptor.MaintenanceInterceptor
import com.pelvonex.maintenance.domain.usecase.EnterMaintenanceModeUseCase
import com.pelvonex.maintenance.domain.usecase.IsErrorMaintenanceModeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Bindings of the maintenance mode handling. The enter use case is one instance, so its observers see every entry.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MaintenanceModuleBinds {
    @Binds
    abstract fun bindMaintenanceInterceptor(impl: MaintenanceInterceptor): IMaintenanceInterceptor

    /**
     * Unscoped, so each injection may get a new instance; IsErrorMaintenanceModeUseCase keeps no
     * state, so every instance answers alike.
     */
    @Binds
    abstract fun bindsErrorMaintenanceModeUseCase(impl: IsErrorMaintenanceModeUseCase): IIsErrorMaintenanceModeUseCase

    @Binds
    @Singleton
    abstract fun bindEnterMaintenanceModeUseCase(impl: EnterMaintenanceModeUseCase): IEnterMaintenanceModeUseCase
}
