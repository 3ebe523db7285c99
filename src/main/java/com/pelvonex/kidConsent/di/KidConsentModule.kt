package com.pelvonex.kidConsent.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared in this module are installed in SingletonComponent and shared for the whole
 * application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class KidConsentModule
