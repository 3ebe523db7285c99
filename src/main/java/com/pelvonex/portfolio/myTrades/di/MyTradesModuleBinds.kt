package com.pelvonex.portfolio.myTrades.di

import com.pelvonex.portfolio.myTrades.ui.IMyTradesScreenProvider
import com.pelvonex.portfolio.myTrades.ui.MyTradesScreenProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it binds the my-trades screen provider.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MyTradesModuleBinds {
    @Binds
    internal abstract fun bindMyTradesScreenProvider(impl: MyTradesScreenProvider): IMyTradesScreenProvider
}
