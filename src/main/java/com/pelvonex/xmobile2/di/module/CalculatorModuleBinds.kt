package com.pelvonex.xmobile2.di.module

import com.pelvonex.calculator.domain.profit.IEstimatedProfitUseCase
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

    @Binds
    abstract fun bindEstimatedProfitUseCase(useCase: EstimatedProfitUseCase): IEstimatedProfitUseCase
}
