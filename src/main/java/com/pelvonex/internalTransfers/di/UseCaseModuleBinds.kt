package com.pelvonex.internalTransfers.di

import com.pelvonex.featuresenabled.IInternalTransfersEnabledUseCase
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase
import com.pelvonex.internalTransfers.domain.usecase.InternalTransfersEnabledUseCase
import com.pelvonex.internalTransfers.domain.usecase.ShouldShowFriendlyReminderUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Use case bindings installed in the singleton component: the module's own and the check it
 * serves to featuresenabled.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindShouldShowFriendlyReminderUseCase(impl: ShouldShowFriendlyReminderUseCase): IShouldShowFriendlyReminderUseCase

    @Binds
    abstract fun bindInternalTransfersEnabledUseCase(impl: InternalTransfersEnabledUseCase): IInternalTransfersEnabledUseCase
}
