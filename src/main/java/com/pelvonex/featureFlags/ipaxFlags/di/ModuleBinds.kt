/*
 * Hilt module installed in the singleton component that maps each feature-flag interface to its
 * implementation. Each @Binds method tells Dagger that a request for the return type is met by the
 * parameter type, which Dagger must be able to build itself (for example through an @Inject
 * constructor). The bindings carry no scope annotation of their own, so whether an instance is
 * shared depends on the implementation class.
 */
package com.pelvonex.featureFlags.ipaxFlags.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.IIpaxFeatureFlagDataProvider
import com.pelvonex.featureFlags.ipaxFlags.data.dataprovider.IpaxFeatureFlagDataProvider
import com.pelvonex.featureFlags.ipaxFlags.data.datastore.IIpaxFeatureFlagDataStore
import com.pelvonex.featureFlags.ipaxFlags.data.datastore.IpaxFeatureFlagDataStore
import com.pelvonex.featureFlags.ipaxFlags.data.repository.IpaxFeatureFlagLocalRepository
import com.pelvonex.featureFlags.ipaxFlags.data.repository.IpaxFeatureFlagRepository
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.IMapIpaxFeatureFlags
import com.pelvonex.featureFlags.ipaxFlags.data.repository.mapper.MapIpaxFeatureFlags
import com.pelvonex.featureFlags.ipaxFlags.data.service.FeatureFlagServiceConfig
import com.pelvonex.featureFlags.ipaxFlags.data.service.FeatureFlagServiceProvider
import com.pelvonex.featureFlags.ipaxFlags.data.service.IFeatureFlagServiceProvider
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagLocalRepository
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagRepository
import com.pelvonex.featureFlags.ipaxFlags.domain.usecase.IpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.usecase.IpaxFeatureFlagsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

/**
 * Bindings here are available in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ModuleBinds {

    /**
     * The type argument is part of the binding key, so consumers must request GrpcServiceConfig
     * parameterized with FeatureFlagServiceCoroutineStub exactly.
     */
    @Binds
    abstract fun bindFeatureFlagServiceConfig(config: FeatureFlagServiceConfig): GrpcServiceConfig<FeatureFlagServiceCoroutineStub>

    @Binds
    abstract fun bindFeatureFlagServiceProvider(provider: FeatureFlagServiceProvider): IFeatureFlagServiceProvider

    @Binds
    abstract fun bindIpaxFeatureFlagDataProvider(dataProvider: IpaxFeatureFlagDataProvider): IIpaxFeatureFlagDataProvider

    @Binds
    abstract fun bindIpaxFeatureFlagDataStore(dataStore: IpaxFeatureFlagDataStore): IIpaxFeatureFlagDataStore

    @Binds
    abstract fun bindMapIpaxFeatureFlags(mapper: MapIpaxFeatureFlags): IMapIpaxFeatureFlags

    /**
     * Supplies the remote flag source that the synchronization use case fetches from.
     */
    @Binds
    abstract fun bindIpaxFeatureFlagRepository(repository: IpaxFeatureFlagRepository): IIpaxFeatureFlagRepository

    /**
     * One local store is read by the flag-checking use case and written by the synchronization use
     * case, so both must resolve to the same stored data.
     */
    @Binds
    abstract fun bindIpaxFeatureFlagLocalRepository(repository: IpaxFeatureFlagLocalRepository): IIpaxFeatureFlagLocalRepository

    /**
     * Exposes synchronization through an interface outside the domain package, so callers never
     * see the internal class.
     */
    @Binds
    abstract fun bindIpaxFeatureFlagsSynchronizationUseCase(useCase: IpaxFeatureFlagsSynchronizationUseCase): IIpaxFeatureFlagsSynchronizationUseCase

    /**
     * Feature checks read only the local store and never fetch remotely.
     */
    @Binds
    abstract fun bindIpaxFeatureFlagsUseCase(useCase: IpaxFeatureFlagsUseCase): IIpaxFeatureFlagsUseCase
}
