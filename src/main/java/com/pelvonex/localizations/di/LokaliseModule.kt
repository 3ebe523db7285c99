/*
 * Hilt module that hands the Lokalise SDK object to anything that injects it.
 */
package com.pelvonex.localizations.di

import com.lokalise.sdk.Lokalise

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class LokaliseModule {

    @Provides
    fun provideLokalise(): Lokalise {
        // Lokalise is a Kotlin object, so the provider returns that single instance and never
        // constructs a new one.
        return Lokalise
    }
}
