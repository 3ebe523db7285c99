package com.pelvonex.xmobile2.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings and contributes nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleBinds {
}
