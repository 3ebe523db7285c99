package com.pelvonex.backend.ipax.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

/**
 * Installed in both components, so its bindings are visible to each.
 */
@Module
@InstallIn(SingletonComponent::class, ViewModelComponent::class)
abstract class IpaxModuleBinds
