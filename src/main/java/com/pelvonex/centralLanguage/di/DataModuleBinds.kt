/*
 * Binds four central-language data classes to the types other code injects. The gRPC service
 * config goes under the stub-typed GrpcServiceConfig; the service provider, data provider and
 * repository go under their interfaces.
 */
package com.pelvonex.centralLanguage.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.centralLanguage.data.provider.CentralLanguageDataProvider
import com.pelvonex.centralLanguage.data.provider.ICentralLanguageDataProvider
import com.pelvonex.centralLanguage.data.repository.CentralLanguageRepository
import com.pelvonex.centralLanguage.data.service.CentralLanguageServiceConfig
import com.pelvonex.centralLanguage.data.service.CentralLanguageServiceProvider
import com.pelvonex.centralLanguage.data.service.ICentralLanguageServiceProvider
import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository
import dagger.Binds
import dagger.Module
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpcKt.CentralLanguageServiceCoroutineStub

@Module
internal abstract class DataModuleBinds {

    /**
     * Any request for a GrpcServiceConfig of the central-language stub resolves to
     * CentralLanguageServiceConfig.
     */
    @Binds
    abstract fun bindCentralLanguageServiceConfig(
        config: CentralLanguageServiceConfig
    ): GrpcServiceConfig<CentralLanguageServiceCoroutineStub>

    @Binds
    abstract fun bindCentralLanguageServiceProvider(provider: CentralLanguageServiceProvider): ICentralLanguageServiceProvider

    @Binds
    abstract fun bindCentralLanguageDataProvider(dataProvider: CentralLanguageDataProvider): ICentralLanguageDataProvider

    @Binds
    abstract fun bindCentralLanguageRepository(repository: CentralLanguageRepository): ICentralLanguageRepository
}
