package com.pelvonex.sentiment.data.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no bindings yet. Anything added here is bound in the BackgroundScope component.
 */
@Module
@InstallIn(BackgroundScope::class)
abstract class SentimentDataModule
