package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.ui.exchange.distributor.AccountChangeEventDistributor
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; bindings added here are shared app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class ExchangeModuleBinds {

    @Binds
    abstract fun bindAccountChangeEventDistributor(distributor: AccountChangeEventDistributor): IAccountChangeEventDistributor
}
