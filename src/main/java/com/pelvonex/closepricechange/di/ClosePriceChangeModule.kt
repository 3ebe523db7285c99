/*
 * Wires the close-price feature into Hilt's singleton component. The repository and use case
 * interfaces are bound to their concrete classes with @Binds. The data factory interface comes
 * from a @Provides method, so any class that injects these interfaces receives these
 * implementations.
 */
package com.pelvonex.closepricechange.di

import com.pelvonex.closepricechange.IClosePriceChangeDataFactory
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.closepricechange.IClosePriceRepository
import com.pelvonex.closepricechange.data.repository.ClosePriceRepository
import com.pelvonex.closepricechange.domain.usecase.ClosePriceChangeUseCase
import com.pelvonex.closepricechange.domain.ClosePriceChangeDataFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClosePriceChangeModule {

    @Binds
    abstract fun bindClosePriceRepository(impl: ClosePriceRepository): IClosePriceRepository

    @Binds
    abstract fun bindClosePriceChangeUseCase(impl: ClosePriceChangeUseCase): IClosePriceChangeUseCase

    companion object {

        @Provides
        fun providesClosePriceChangeDataFactory(): IClosePriceChangeDataFactory {
            return ClosePriceChangeDataFactory
        }

    }

}
