package com.pelvonex.sentiment.domain.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the app-wide singleton component; declares no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SentimentDomainModule
