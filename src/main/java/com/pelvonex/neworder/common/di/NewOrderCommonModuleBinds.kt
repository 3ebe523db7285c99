package com.pelvonex.neworder.common.di

import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.database.TradingInstrumentSettingsRepository
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.GetCalculatedVolumeOrEmpty
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.IGetCalculatedVolumeOrEmpty
import com.pelvonex.neworder.common.domain.usecase.investmentamount.IObserveAmountInvestmentOrEmpty
import com.pelvonex.neworder.common.domain.usecase.investmentamount.ObserveAmountInvestmentOrEmpty
import com.pelvonex.neworder.common.navigation.NewOrderNavigation
import com.pelvonex.neworder.common.performance.INewOrderPerformanceMonitor
import com.pelvonex.neworder.common.performance.NewOrderPerformanceMonitor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component: the new order's shared bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NewOrderCommonModuleBinds {

    @Binds
    abstract fun bindTradingInstrumentSettingsRepository(
        impl: TradingInstrumentSettingsRepository,
    ): ITradingInstrumentSettingsRepository

    @Binds
    abstract fun bindGetCalculatedVolumeOrEmpty(impl: GetCalculatedVolumeOrEmpty): IGetCalculatedVolumeOrEmpty

    @Binds
    abstract fun bindObserveAmountInvestmentOrEmpty(impl: ObserveAmountInvestmentOrEmpty): IObserveAmountInvestmentOrEmpty

    @Binds
    abstract fun bindNewOrderPerformanceMonitor(impl: NewOrderPerformanceMonitor): INewOrderPerformanceMonitor

    @Binds
    abstract fun bindNewOrderNavigation(impl: NewOrderNavigation): INewOrderNavigation
}
