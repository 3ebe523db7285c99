package com.pelvonex.welcomevideo.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent but declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class WelcomeVideoModuleBinds {
}
