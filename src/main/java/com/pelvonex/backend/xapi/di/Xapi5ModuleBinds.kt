package com.pelvonex.backend.xapi.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so anything bound here lives as long as the app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class Xapi5ModuleBinds
