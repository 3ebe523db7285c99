/*
 * Tells Hilt which concrete class to inject for each of three abstractions, installed in the
 * application-wide singleton component, so callers can depend on the interfaces while Hilt
 * supplies the implementations.
 */
package com.pelvonex.instrumentinfo.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.instrumentinfo.data.service.IInstrumentInfoServiceProvider
import com.pelvonex.instrumentinfo.data.service.InstrumentInfoServiceConfig
import com.pelvonex.instrumentinfo.data.service.InstrumentInfoServiceProvider
import com.pelvonex.instrumentinfo.ui.navigation.InstrumentInfoNavigation
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpcKt

@Module
@InstallIn(SingletonComponent::class)
abstract class InstrumentInfoModuleBinds {
    @Binds
    abstract fun bindInstrumentInfoServiceProvider(impl: InstrumentInfoServiceProvider): IInstrumentInfoServiceProvider

    @Binds
    abstract fun bindInstrumentInfoNavigation(impl: InstrumentInfoNavigation): IInstrumentInfoNavigation

    /**
     * Anyone requesting the gRPC config typed by the instrument-info coroutine stub receives
     * InstrumentInfoServiceConfig, and the type argument is what selects this binding.
     */
    @Binds
    abstract fun bindInstrumentInfoServiceConfig(config: InstrumentInfoServiceConfig): GrpcServiceConfig<InstrumentInfoServiceGrpcKt.InstrumentInfoServiceCoroutineStub>
}
