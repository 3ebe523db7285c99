/*
 * Tells Hilt which implementation to inject for the search repository, its data provider, the
 * instrument-search gRPC service provider and the gRPC config, so callers depend only on the
 * interfaces.
 */
package com.pelvonex.search.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.search.data.search.dataprovider.ISearchDataProvider
import com.pelvonex.search.data.search.dataprovider.SearchDataProvider
import com.pelvonex.search.data.search.repo.ISearchRepository
import com.pelvonex.search.data.search.repo.SearchRepository
import com.pelvonex.search.data.service.IInstrumentSearchServiceProvider
import com.pelvonex.search.data.service.InstrumentSearchServiceConfig
import com.pelvonex.search.data.service.InstrumentSearchServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpcKt.InstrumentSearchServiceCoroutineStub

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SearchModuleBinds {
    /**
     * Any consumer asking for GrpcServiceConfig of this exact stub type receives
     * InstrumentSearchServiceConfig.
     */
    @Binds
    abstract fun bindInstrumentSearchServiceConfig(config: InstrumentSearchServiceConfig): GrpcServiceConfig<InstrumentSearchServiceCoroutineStub>

    @Binds
    abstract fun bindInstrumentSearchServiceProvider(provider: InstrumentSearchServiceProvider): IInstrumentSearchServiceProvider

    @Binds
    abstract fun bindSearchDataProvider(dataProvider: SearchDataProvider): ISearchDataProvider

    @Binds
    abstract fun bindSearchRepository(repository: SearchRepository): ISearchRepository
}
