package com.pelvonex.spanishDisclaimer.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings yet; it is installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SpanishDisclaimerModuleBinds
