package com.pelvonex.backend.firebase.info.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the application-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FirebaseModuleBinds
