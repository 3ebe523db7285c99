/*
 * Hilt bindings for the exchange feature, mapping the account-change event distributor and FX rate
 * request executor interfaces to their concrete classes in the singleton component.
 */
package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.ui.exchange.distributor.AccountChangeEventDistributor
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.exchange.executor.FxRateRequestExecutor
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ExchangeModuleBinds {

    @Binds
    abstract fun bindAccountChangeEventDistributor(distributor: AccountChangeEventDistributor): IAccountChangeEventDistributor

    @Binds
    abstract fun bindFxRateRequestExecutor(executor: FxRateRequestExecutor): IFxRateRequestExecutor
}
