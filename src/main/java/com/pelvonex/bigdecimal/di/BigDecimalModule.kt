/*
 * Hilt binding that supplies BigDecimalTranslationUseCase wherever IBigDecimalTranslationUseCase
 * is injected. @Binds adds no scope, so the class's own annotations decide whether it is shared.
 */
package com.pelvonex.bigdecimal.di

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.usecase.BigDecimalTranslationUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BigDecimalModule {

    @Binds
    abstract fun bindBigDecimalTranslationUseCase(useCase: BigDecimalTranslationUseCase): IBigDecimalTranslationUseCase
}
