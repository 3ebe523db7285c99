/*
 * Maps the eWallet data provider interface to EWalletDataProvider and exposes EWalletServiceConfig
 * as the GrpcServiceConfig for the eWallet service's coroutine stub. Code that asks for either
 * abstract type receives these implementations.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.eWallet.data.dataProvider.EWalletDataProvider
import com.pelvonex.eWallet.data.dataProvider.IEWalletDataProvider
import com.pelvonex.eWallet.data.service.EWalletServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt

@InstallIn(SingletonComponent::class)
@Module
internal abstract class DataProviderModuleBinds {
    @Binds
    abstract fun bindEWalletDataProvider(eWalletDataProvider: EWalletDataProvider): IEWalletDataProvider

    /**
     * The generic argument is part of the binding key, so only a request for GrpcServiceConfig
     * with exactly this stub type resolves here.
     */
    @Binds
    abstract fun bindEWalletServiceConfig(config: EWalletServiceConfig): GrpcServiceConfig<EwalletServiceGrpcKt.EwalletServiceCoroutineStub>
}
