/*
 * Lets Hilt supply WithdrawalsEnabledUseCase wherever code in the ViewModelComponent injects
 * IWithdrawalsEnabledUseCase, so callers depend only on the interface.
 */
package com.pelvonex.withdrawals.di

import com.pelvonex.featuresenabled.IWithdrawalsEnabledUseCase
import com.pelvonex.withdrawals.domain.usecase.WithdrawalsEnabledUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
internal abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindWithdrawalsEnabledUseCase(impl: WithdrawalsEnabledUseCase): IWithdrawalsEnabledUseCase
}
