package com.pelvonex.payments.di

import com.pelvonex.featuresenabled.IPaymentsEnabledUseCase
import com.pelvonex.payments.IThreeDSResultHandlerUseCase
import com.pelvonex.payments.domain.usecase.PaymentsEnabledUseCase
import com.pelvonex.payments.domain.usecase.ThreeDSResultHandlerUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Use case bindings, installed in SingletonComponent: the module's own and the check it serves to
 * featuresenabled.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindThreeDSResultHandlerUseCase(impl: ThreeDSResultHandlerUseCase): IThreeDSResultHandlerUseCase

    @Binds
    abstract fun bindPaymentsEnabledUseCase(impl: PaymentsEnabledUseCase): IPaymentsEnabledUseCase
}
