/*
 * Maps two interfaces to their save implementations for Hilt: the data provider, and the gRPC
 * service config typed to the save aggregator coroutine stub.
 */
package com.pelvonex.save.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.save.data.dataProvider.ISaveDataProvider
import com.pelvonex.save.data.dataProvider.SaveDataProvider
import com.pelvonex.save.data.service.SaveServiceConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpcKt.SaveAggregatorServiceCoroutineStub

/**
 * Its bindings are installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {
    /**
     * Requests for ISaveDataProvider receive SaveDataProvider.
     */
    @Binds
    abstract fun bindSaveDataProvider(saveDataProvider: SaveDataProvider): ISaveDataProvider

    /**
     * The type argument must match exactly, so only
     * GrpcServiceConfig<SaveAggregatorServiceCoroutineStub> resolves to SaveServiceConfig.
     */
    @Binds
    abstract fun bindSaveServiceConfig(config: SaveServiceConfig): GrpcServiceConfig<SaveAggregatorServiceCoroutineStub>
}
