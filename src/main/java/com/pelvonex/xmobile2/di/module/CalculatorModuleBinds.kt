/*
 * Connects the calculator, chart and legacy trading contracts to the app's calculation classes for
 * the singleton component. It covers estimated profit, changing values, amount investment, price
 * alert calculations, volume handling and free float. Dagger reads these abstract methods only to
 * resolve types; none of them runs.
 */
package com.pelvonex.xmobile2.di.module

import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.FreeFloatCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat.IFreeFloatCalculator
import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
import com.pelvonex.legacychart.ICalculatorFactory
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.AmountInvestmentCalculator
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.IAmountInvestmentCalculator
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper.AmountInvestmentPriceStepper
import com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper.IAmountInvestmentPriceStepper
import com.pelvonex.xmobile2.domain.usecase.calculator.factory.CalculatorFactory
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculatorFactory
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.PriceAlertDetailsCalculatorFactory
import com.pelvonex.xmobile2.domain.usecase.calculator.volume.IVolumeHandlerFactory
import com.pelvonex.xmobile2.domain.usecase.calculator.volume.VolumeHandlerFactory
import com.pelvonex.xmobile2.domain.usecase.changingvalue.ChangingStateHolder
import com.pelvonex.xmobile2.domain.usecase.changingvalue.ChangingValue
import com.pelvonex.xmobile2.domain.usecase.changingvalue.ChangingValueWithState
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingStateHolder
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValue
import com.pelvonex.xmobile2.domain.usecase.changingvalue.IChangingValueWithState
import com.pelvonex.xmobile2.domain.usecase.estimatedprofit.EstimatedProfitUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app's implementations of the calculator module's interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CalculatorModuleBinds {

    /**
     * IEstimatedProfitUseCase is declared in the calculator domain package, while its
     * implementation sits in the app's estimated profit use case package.
     */
    @Binds
    abstract fun bindEstimatedProfitUseCase(useCase: EstimatedProfitUseCase): IEstimatedProfitUseCase

    /**
     * The three changingvalue bindings each map to a distinct class, so IChangingValue,
     * IChangingValueWithState and IChangingStateHolder never resolve to the same object through
     * these bindings.
     */
    @Binds
    abstract fun bindChangingValue(changingValue: ChangingValue): IChangingValue

    @Binds
    abstract fun bindChangingValueWithState(changingValue: ChangingValueWithState): IChangingValueWithState

    @Binds
    abstract fun bindChangingStateHolder(holder: ChangingStateHolder): IChangingStateHolder

    /**
     * The internal modifier on this binding and on the free float binding affects Kotlin
     * visibility only; both interfaces remain injectable anywhere in the component.
     */
    @Binds
    internal abstract fun bindAmountInvestmentCalculator(calculator: AmountInvestmentCalculator): IAmountInvestmentCalculator

    @Binds
    abstract fun bindAmountInvestmentPriceStepper(stepper: AmountInvestmentPriceStepper): IAmountInvestmentPriceStepper

    @Binds
    abstract fun bindPriceAlertDetailsCalculatorFactory(factory: PriceAlertDetailsCalculatorFactory): IPriceAlertDetailsCalculatorFactory

    /**
     * ICalculatorFactory belongs to the legacy chart package; chart code gets the app's
     * CalculatorFactory through this mapping.
     */
    @Binds
    abstract fun bindCalculatorFactory(factory: CalculatorFactory): ICalculatorFactory

    @Binds
    abstract fun bindVolumeHandlerFactory(factory: VolumeHandlerFactory): IVolumeHandlerFactory

    @Binds
    internal abstract fun bindFreeFloatCalculator(calculator: FreeFloatCalculator): IFreeFloatCalculator
}
