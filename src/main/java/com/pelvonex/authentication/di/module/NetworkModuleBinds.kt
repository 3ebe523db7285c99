/*
 * Hilt module in the activity-retained component that wires the two gRPC services used by the
 * authentication flow. Each service gets two bindings: a config class bound to GrpcServiceConfig
 * typed by that service's coroutine stub, and a provider bound to its interface. Both configs
 * share the raw GrpcServiceConfig type, so Dagger tells them apart only by the stub type argument.
 */
package com.pelvonex.authentication.di.module

import com.pelvonex.authentication.data.service.mfaStateInfo.IMfaStateInfoServiceProvider
import com.pelvonex.authentication.data.service.mfaStateInfo.MfaStateInfoServiceConfig
import com.pelvonex.authentication.data.service.mfaStateInfo.MfaStateInfoServiceProvider
import com.pelvonex.authentication.data.service.trustedDevices.AuthenticationServiceConfig
import com.pelvonex.authentication.data.service.trustedDevices.AuthenticationServiceProvider
import com.pelvonex.authentication.data.service.trustedDevices.IAuthenticationServiceProvider
import com.pelvonex.backend.ipax.GrpcServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class NetworkModuleBinds {

    @Binds
    abstract fun bindMfaStateInfoServiceConfig(config: MfaStateInfoServiceConfig): GrpcServiceConfig<MfaGrpcInfoServiceCoroutineStub>

    /**
     * The authentication-named config and provider serve the trusted-devices stub, not a
     * separately named authentication service.
     */
    @Binds
    abstract fun bindAuthenticationServiceConfig(config: AuthenticationServiceConfig): GrpcServiceConfig<TrustedDevicesServiceCoroutineStub>

    @Binds
    internal abstract fun bindMfaStateInfoServiceProvider(provider: MfaStateInfoServiceProvider): IMfaStateInfoServiceProvider

    @Binds
    internal abstract fun bindAuthenticationServiceProvider(provider: AuthenticationServiceProvider): IAuthenticationServiceProvider
}
