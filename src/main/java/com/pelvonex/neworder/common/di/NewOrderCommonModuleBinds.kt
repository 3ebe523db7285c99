/*
 * Tells Hilt which concrete class to supply whenever one of the new order interfaces is injected,
 * within the app-wide singleton component. Each @Binds method maps one implementation onto one
 * interface, and Hilt builds that implementation through its @Inject constructor. Three bindings
 * share IValueFormatter and are told apart only by qualifier. None of these bindings carries a
 * scope annotation, so any sharing of instances depends on scope annotations on the implementation
 * classes themselves.
 */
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
import com.pelvonex.neworder.common.components.input.formatter.AmountValueFormatter
import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter
import com.pelvonex.neworder.common.components.input.formatter.PriceValueFormatter
import com.pelvonex.neworder.common.components.input.formatter.VolumeValueFormatter
import com.pelvonex.neworder.common.components.input.stateholder.factory.GetMarketSizeInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.GetStopLimitSizeInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetMarketSizeInputStateHolder
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetStopLimitSizeInputStateHolder
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * Hilt module installed in the singleton component: the new order's shared bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NewOrderCommonModuleBinds {

    /**
     * Binding methods are never called by app code; Dagger reads them at compile time, so the
     * implementation type must be a subtype of the returned interface or the build fails.
     */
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

    @Binds
    abstract fun bindPriceValueFormatter(impl: PriceValueFormatter): IValueFormatter

    /**
     * Injection sites must repeat the exact qualifier string "Amount" to get this formatter; a
     * misspelled name fails at compile time as a missing binding.
     */
    @Binds
    @Named("Amount")
    abstract fun bindAmountValueFormatter(impl: AmountValueFormatter): IValueFormatter

    /**
     * Same rule as above with the qualifier "Volume"; the qualifier, not the parameter type,
     * decides which formatter is injected.
     */
    @Binds
    @Named("Volume")
    abstract fun bindVolumeValueFormatter(impl: VolumeValueFormatter): IValueFormatter

    @Binds
    abstract fun bindValidateInputValueByConfig(impl: ValidateInputValueByConfig): IValidateInputValueByConfig

    /**
     * Each state-holder factory interface has exactly one implementation bound here, so any
     * replacement must swap the binding rather than add a second one.
     */
    @Binds
    abstract fun bindGetMarketSizeInputStateHolder(impl: GetMarketSizeInputStateHolder): IGetMarketSizeInputStateHolder

    @Binds
    abstract fun bindGetStopLimitSizeInputStateHolder(impl: GetStopLimitSizeInputStateHolder): IGetStopLimitSizeInputStateHolder
}
