package com.pelvonex.eWallet.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; bindings added here are shared app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class ViewMapperModuleBinds {
}
