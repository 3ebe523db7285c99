package com.pelvonex.closepricechange.di

import com.pelvonex.closepricechange.IClosePriceChangeDataFactory
import com.pelvonex.closepricechange.domain.ClosePriceChangeDataFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClosePriceChangeModule {

    companion object {

        @Provides
        fun provideClosePriceChangeDataFactory(): IClosePriceChangeDataFactory {
            // The factory is an object with no fields, so every provision returns the same
            // instance.
            return ClosePriceChangeDataFactory
        }

    }

}
