/*
 * Binds the four top movers use case interfaces to their implementations, so injecting an
 * interface anywhere in the app gets the matching class.
 */
package com.pelvonex.topmovers.domain.di

import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.ITopMoversUseCase
import com.pelvonex.topmovers.domain.usecase.TopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.domain.usecase.TopMoversFiltersUseCase
import com.pelvonex.topmovers.domain.usecase.TopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.domain.usecase.TopMoversUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class TopMoversModule {
    @Binds
    abstract fun bindTopMoversUseCase(impl: TopMoversUseCase): ITopMoversUseCase

    @Binds
    abstract fun bindTopMoversFiltersUseCase(impl: TopMoversFiltersUseCase): ITopMoversFiltersUseCase

    @Binds
    abstract fun bindTopMoversCategoryTranslationUseCase(
        impl: TopMoversCategoryTranslationUseCase
    ): ITopMoversCategoryTranslationUseCase

    @Binds
    abstract fun bindTopMoversPeriodTranslationUseCase(impl: TopMoversPeriodTranslationUseCase): ITopMoversPeriodTranslationUseCase
}
