package com.pelvonex.interest.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings; anything bound here is application-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds
