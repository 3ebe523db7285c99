package com.pelvonex.devHub.devFlags.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; installing it in SingletonComponent adds nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagsModuleBinds
