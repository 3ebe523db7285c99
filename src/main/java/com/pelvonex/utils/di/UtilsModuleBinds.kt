/*
 * Hilt bindings for the singleton component that map the timeout interceptor, network connection
 * use case, text validator and time interfaces to their concrete classes. Each abstract method
 * only declares which implementation Dagger supplies for the returned interface, so swapping an
 * implementation means changing its parameter type here.
 */
package com.pelvonex.utils.di

import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.ITimeoutInterceptor
import com.pelvonex.utils.network.TimeoutInterceptor
import com.pelvonex.utils.network.useCase.networkConnection.NetworkConnectionUseCase
import com.pelvonex.utils.time.ITime
import com.pelvonex.utils.time.Time
import com.pelvonex.utils.validate.ITextValidator
import com.pelvonex.utils.validate.TextValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Utility bindings, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UtilsModuleBinds {

    @Binds
    abstract fun bindTimeoutInterceptor(interceptor: TimeoutInterceptor): ITimeoutInterceptor

    @Binds
    abstract fun bindNetworkConnectionUseCase(useCase: NetworkConnectionUseCase): INetworkConnectionUseCase

    @Binds
    abstract fun bindTextValidator(validator: TextValidator): ITextValidator

    @Binds
    abstract fun bindTime(time: Time): ITime
}
