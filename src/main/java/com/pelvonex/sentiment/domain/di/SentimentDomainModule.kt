/*
 * Hilt module in the singleton component that binds the two sentiment use-case interfaces to their
 * concrete classes. Injecting ISentimentUseCase yields SentimentUseCase, and
 * ISentimentFilterUseCase yields SentimentFilterUseCase.
 */
package com.pelvonex.sentiment.domain.di

import com.pelvonex.sentiment.ISentimentFilterUseCase
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.sentiment.domain.usecase.SentimentFilterUseCase
import com.pelvonex.sentiment.domain.usecase.SentimentUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SentimentDomainModule {
    @Binds
    abstract fun bindSentimentUseCase(impl: SentimentUseCase): ISentimentUseCase

    @Binds
    abstract fun bindSentimentFilterUseCase(impl: SentimentFilterUseCase): ISentimentFilterUseCase
}
