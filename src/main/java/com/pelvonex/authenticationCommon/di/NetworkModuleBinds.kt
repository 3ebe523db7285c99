/*
 * Wires the MFA gRPC layer. The two service provider interfaces map to their implementations, and
 * the two config classes are exposed as GrpcServiceConfig, each typed by the coroutine stub it
 * configures. Dagger keys include generic arguments, so the two GrpcServiceConfig bindings stay
 * distinct.
 */
package com.pelvonex.authenticationCommon.di

import com.pelvonex.authenticationCommon.data.service.mfaState.IMfaServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaState.MfaServiceConfig
import com.pelvonex.authenticationCommon.data.service.mfaState.MfaServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.IMfaFlagServiceProvider
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.MfaFlagServiceConfig
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.MfaFlagServiceProvider
import com.pelvonex.backend.ipax.GrpcServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt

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

    /**
     * Code that injects GrpcServiceConfig<MfaGrpcServiceCoroutineStub> receives MfaServiceConfig.
     * A second binding for the same type argument would cause a duplicate-binding error.
     */
    @Binds
    internal abstract fun bindMfaServiceConfig(config: MfaServiceConfig): GrpcServiceConfig<MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub>

    @Binds
    internal abstract fun bindMfaFlagServiceConfig(config: MfaFlagServiceConfig): GrpcServiceConfig<MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub>
}
