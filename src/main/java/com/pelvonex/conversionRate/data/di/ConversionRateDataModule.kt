/*
 * Hilt module on the singleton component that binds the deprecated nominal-value interfaces to
 * their concrete classes. This lets NominalValueRepository receive NominalValueDataProvider
 * through INominalValueDataProvider. The @Suppress annotation silences the deprecation warnings
 * these types raise.
 */
package com.pelvonex.conversionRate.data.di

import com.pelvonex.conversionRate.INominalValueRepository
import com.pelvonex.conversionRate.data.nominalvalue.network.INominalValueDataProvider
import com.pelvonex.conversionRate.data.nominalvalue.network.NominalValueDataProvider
import com.pelvonex.conversionRate.data.nominalvalue.repository.NominalValueRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("DEPRECATION")
@Module
@InstallIn(SingletonComponent::class)
abstract class ConversionRateDataModule {
    @Binds
    abstract fun bindNominalValueDataProvider(impl: NominalValueDataProvider): INominalValueDataProvider

    @Binds
    abstract fun bindNominalValueRepository(impl: NominalValueRepository): INominalValueRepository
}
