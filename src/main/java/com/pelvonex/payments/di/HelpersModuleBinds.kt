package com.pelvonex.payments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed app-wide, but this module declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HelpersModuleBinds {
}
