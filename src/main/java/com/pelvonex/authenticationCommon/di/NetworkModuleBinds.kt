package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.service.mfaState.IMfaServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaState.MfaServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.IMfaFlagServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.MfaFlagServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * gRPC service provider bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NetworkModuleBinds {
    @Binds
    abstract fun bindMfaServiceProvider(impl: MfaServiceProvider): IMfaServiceProvider

    @Binds
    abstract fun bindMfaFlagServiceProvider(impl: MfaFlagServiceProvider): IMfaFlagServiceProvider
}
