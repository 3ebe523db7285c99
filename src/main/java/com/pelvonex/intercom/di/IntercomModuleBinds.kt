package com.pelvonex.intercom.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty module installed in the singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class IntercomModuleBinds {
}
