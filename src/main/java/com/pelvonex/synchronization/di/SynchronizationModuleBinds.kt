/*
 * Hilt module in the singleton component that tells Dagger which concrete class to supply for each
 * synchronization interface.
 */
package com.pelvonex.synchronization.di

import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase
import com.pelvonex.synchronization.hard.data.repository.LastHardSynchronizationRepository
import com.pelvonex.synchronization.hard.domain.repository.ILastHardSynchronizationRepository
import com.pelvonex.synchronization.hard.domain.usecase.HardSynchronizationStateBufferUseCase
import com.pelvonex.synchronization.hard.domain.usecase.IHardSynchronizationStateBufferUseCase
import com.pelvonex.synchronization.hard.domain.usecase.IIsHardSynchronizationRequiredUseCase
import com.pelvonex.synchronization.hard.domain.usecase.IsHardSynchronizationRequiredUseCase
import com.pelvonex.synchronization.hard.domain.usecase.UpdateHardSynchronizationStateBuffer
import com.pelvonex.synchronization.remoteConfig.domain.usecase.RemoteConfigSynchronizationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SynchronizationModuleBinds {

    /**
     * The repository class is a singleton, so every consumer of this interface reads and writes
     * the same timestamp.
     */
    @Binds
    abstract fun bindLastHardSynchronizationRepository(repository: LastHardSynchronizationRepository): ILastHardSynchronizationRepository

    @Binds
    abstract fun bindIsHardSynchronizationRequiredUseCase(useCase: IsHardSynchronizationRequiredUseCase): IIsHardSynchronizationRequiredUseCase

    /**
     * This and the next binding map to the same singleton class, so both interfaces share one
     * state flow.
     */
    @Binds
    abstract fun bindHardSynchronizationStateBufferUseCase(useCase: HardSynchronizationStateBufferUseCase): IHardSynchronizationStateBufferUseCase

    /**
     * States pushed through this write interface are the ones the read interface inspects in
     * isSynchronizingOrError.
     */
    @Binds
    abstract fun bindUpdateHardSynchronizationStateBuffer(useCase: HardSynchronizationStateBufferUseCase): UpdateHardSynchronizationStateBuffer

    /**
     * Exposes the remote config synchronization use case through the interface used in the
     * coordinator package.
     */
    @Binds
    abstract fun bindRemoteConfigSynchronizationUseCase(useCase: RemoteConfigSynchronizationUseCase): IRemoteConfigSynchronizationUseCase
}
