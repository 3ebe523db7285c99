package com.pelvonex.statusBarCommon.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it is only installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StatusBarModule
