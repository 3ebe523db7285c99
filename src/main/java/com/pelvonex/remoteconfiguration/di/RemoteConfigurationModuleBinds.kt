/*
 * Wires the remote-configuration interfaces into the app-wide Hilt graph. Six interfaces resolve
 * to FirebaseUseCase: the general use case and the CAS, service-ticket, Abigail, information-panel
 * and IPAX configuration repositories. The Firebase repository, ISO code mapper, sync use case,
 * feature-availability use case and performance counter each bind to their own class. All bindings
 * are unqualified, so binding any of these interfaces again in SingletonComponent is a duplicate
 * binding that Dagger rejects at compile time.
 */
package com.pelvonex.remoteconfiguration.di

import com.pelvonex.monitoring.logger.performance.IPerformanceCounter
import com.pelvonex.remoteconfiguration.IAbigailConfigurationRepository
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.remoteconfiguration.IInformationPanelConfigurationRepository
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.IServiceTicketConfigurationRepository
import com.pelvonex.remoteconfiguration.ISyncRemoteConfigUseCase
import com.pelvonex.remoteconfiguration.data.FirebaseRepository
import com.pelvonex.remoteconfiguration.data.mapper.IsoCodeMapper
import com.pelvonex.remoteconfiguration.domain.firebase.RemoteConfigPerformanceCounter
import com.pelvonex.remoteconfiguration.domain.usecase.FeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.domain.usecase.FirebaseUseCase
import com.pelvonex.remoteconfiguration.domain.usecase.SyncRemoteConfigUseCase
import com.pelvonex.utils.android.IIsoCodeMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * FirebaseUseCase is a singleton, so every configuration interface below reads the same instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RemoteConfigurationModuleBinds {

    @Binds
    abstract fun bindRemoteConfigurationUseCase(useCase: FirebaseUseCase): IRemoteConfigurationUseCase

    @Binds
    abstract fun bindCasConfigurationRepository(useCase: FirebaseUseCase): ICasConfigurationRepository

    @Binds
    abstract fun bindServiceTicketConfigurationRepository(useCase: FirebaseUseCase): IServiceTicketConfigurationRepository

    @Binds
    abstract fun bindAbigailConfigurationRepository(useCase: FirebaseUseCase): IAbigailConfigurationRepository

    @Binds
    abstract fun bindInformationPanelConfigurationRepository(useCase: FirebaseUseCase): IInformationPanelConfigurationRepository

    @Binds
    abstract fun bindIpaxConfigurationRepository(useCase: FirebaseUseCase): IIPAXConfigurationRepository

    @Binds
    abstract fun bindFirebaseRepository(repository: FirebaseRepository): IFirebaseRepository

    /**
     * IsoCodeMapper is unscoped, so each injection gets a new mapper. It keeps no copy of the
     * markets and always asks the use case.
     */
    @Binds
    abstract fun bindIsoCodeMapper(mapper: IsoCodeMapper): IIsoCodeMapper

    @Binds
    abstract fun bindSyncRemoteConfigUseCase(useCase: SyncRemoteConfigUseCase): ISyncRemoteConfigUseCase

    @Binds
    abstract fun bindFeatureAvailabilityUseCase(useCase: FeatureAvailabilityUseCase): IFeatureAvailabilityUseCase

    /**
     * Every IPerformanceCounter request in this graph receives the remote-config counter. Because
     * the class is unscoped, each injection builds and lazily creates its own underlying counter.
     */
    @Binds
    abstract fun bindPerformanceCounter(remoteConfigPerformanceCounter: RemoteConfigPerformanceCounter): IPerformanceCounter
}
