package com.pelvonex.eWallet.di

import com.pelvonex.eWallet.data.dataProvider.EWalletDataProvider
import com.pelvonex.eWallet.data.dataProvider.IEWalletDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; bindings added here are shared app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class DataProviderModuleBinds {
    @Binds
    abstract fun bindEWalletDataProvider(eWalletDataProvider: EWalletDataProvider): IEWalletDataProvider
}
