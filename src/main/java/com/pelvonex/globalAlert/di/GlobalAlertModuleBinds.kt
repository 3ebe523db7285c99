/*
 * Hilt module in the singleton component that binds each global-alert interface to its
 * implementation, so injecting an interface yields the concrete class. The bindings carry no scope
 * here, so any instance sharing comes from annotations on the implementation classes.
 */
package com.pelvonex.globalAlert.di

import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase
import com.pelvonex.globalAlert.data.provider.GlobalAlertProvider
import com.pelvonex.globalAlert.data.provider.IGlobalAlertProvider
import com.pelvonex.globalAlert.data.repository.GlobalAlertRepository
import com.pelvonex.globalAlert.data.service.GlobalAlertServiceProvider
import com.pelvonex.globalAlert.data.service.IGlobalAlertServiceProvider
import com.pelvonex.globalAlert.domain.repository.IGlobalAlertRepository
import com.pelvonex.globalAlert.domain.usecase.GlobalAlertInternalUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GlobalAlertModuleBinds {
    /**
     * Internal, so this binding method is visible only within its own module.
     */
    @Binds
    internal abstract fun bindGlobalAlertProvider(impl: GlobalAlertProvider): IGlobalAlertProvider

    @Binds
    abstract fun bindGlobalAlertRepository(impl: GlobalAlertRepository): IGlobalAlertRepository

    @Binds
    abstract fun bindGlobalAlertServiceProvider(impl: GlobalAlertServiceProvider): IGlobalAlertServiceProvider

    @Binds
    abstract fun bindGlobalAlertInternalUseCase(impl: GlobalAlertInternalUseCase): IGlobalAlertInternalUseCase
}
