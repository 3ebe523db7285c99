package com.pelvonex.more.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it is installed in the singleton component, so any binds added here are
 * app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MoreModuleBinds
