package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; no bindings are declared, so it contributes nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataProviderModuleBinds {
}
