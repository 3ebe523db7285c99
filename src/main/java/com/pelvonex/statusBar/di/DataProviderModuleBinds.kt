package com.pelvonex.statusBar.di

import com.pelvonex.statusBar.data.balanceSummary.dataProvider.BalanceSummaryDataProvider
import com.pelvonex.statusBar.data.balanceSummary.dataProvider.IBalanceSummaryDataProvider
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.BalanceSummaryRequestFactory
import com.pelvonex.statusBar.data.balanceSummary.requestFactory.IBalanceSummaryRequestFactory
import com.pelvonex.statusBar.data.balanceSummary.service.BalanceSummaryServiceProvider
import com.pelvonex.statusBar.data.balanceSummary.service.IBalanceSummaryServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class DataProviderModuleBinds {
    @Binds
    internal abstract fun bindBalanceSummaryDataProvider(impl: BalanceSummaryDataProvider): IBalanceSummaryDataProvider

    @Binds
    internal abstract fun bindBalanceSummaryServiceProvider(impl: BalanceSummaryServiceProvider): IBalanceSummaryServiceProvider

    @Binds
    internal abstract fun bindBalanceSummaryRequestFactory(impl: BalanceSummaryRequestFactory): IBalanceSummaryRequestFactory
}
