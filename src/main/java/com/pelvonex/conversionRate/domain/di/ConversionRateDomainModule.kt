/*
 * In the singleton component, hands out GetConversionRate wherever IGetConversionRate is injected,
 * and CalculateNominalValue for ICalculateNominalValue. @Binds creates no instance of its own, so
 * any scoping comes from the implementations.
 */
package com.pelvonex.conversionRate.domain.di

import com.pelvonex.conversionRate.ICalculateNominalValue
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.conversionRate.domain.CalculateNominalValue
import com.pelvonex.conversionRate.domain.GetConversionRate
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ConversionRateDomainModule {
    @Binds
    abstract fun bindGetConversionRate(impl: GetConversionRate): IGetConversionRate

    @Binds
    abstract fun bindCalculateNominalValue(impl: CalculateNominalValue): ICalculateNominalValue
}
