/*
 * Hilt module in the singleton component that binds the beneficiaries allocation calculator
 * interface to its implementation. Dagger must itself be able to build that implementation class
 * for this binding to compile.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.BeneficiariesAllocationCalculator
import com.pelvonex.retirement.ui.beneficiariesAllocation.calculator.IBeneficiariesAllocationCalculator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CalculatorModuleBinds {

    @Binds
    abstract fun bindBeneficiariesAllocationCalculator(impl: BeneficiariesAllocationCalculator): IBeneficiariesAllocationCalculator
}
