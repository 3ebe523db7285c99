/*
 * Hilt module in the singleton component that supplies ChangeCardLimitsRequestExecutor wherever
 * IChangeCardLimitsRequestExecutor is injected. @Binds generates no factory of its own, so Hilt
 * must be able to obtain the concrete executor through its own binding.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor.ChangeCardLimitsRequestExecutor
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor.IChangeCardLimitsRequestExecutor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ChangeCardLimitsModuleBinds {

    @Binds
    abstract fun bindChangeCardLimitsRequestExecutor(executor: ChangeCardLimitsRequestExecutor): IChangeCardLimitsRequestExecutor
}
